/*
 * Shows the loading layout's progress widget over a parent. show adds the content view at child
 * index 1 so it fills the parent, and after 250 ms switches the widget to success or fail on the
 * UI thread. hide cancels that pending switch, stops the widget's animation and removes the view.
 */
package app.ui2;

import android.view.ViewGroup;

import app.main.res.AppResources;
import app.main.res.widget.loading.view.ProgressWidget;

public class ProgressView extends BaseView {

    private ProgressWidget progressBar;

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        // attach must run before show or hide, since progressBar is only set here from the
        // inflated layout.
        progressBar = contentView.findViewById(AppResources.id.progress);
    }

    @Override
    public void show(final int state) {
        // Each call replaces pendingRunnable, so hide cancels only the most recently scheduled
        // status change.
        runner.postDelayed(pendingRunnable = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    // The loading state leaves the widget as it is.
                    case STATE_LOADING:
                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check means repeated success calls run onLoadSuccess
                                // only once per transition.
                                if (progressBar.getStatus() != ProgressWidget.Status.LoadSuccess) {
                                    progressBar.setStatus(ProgressWidget.Status.LoadSuccess);
                                    progressBar.onLoadSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != ProgressWidget.Status.LoadFail) {
                                    progressBar.setStatus(ProgressWidget.Status.LoadFail);
                                    progressBar.onLoadFail();
                                }
                            }
                        });
                        break;
                }

            }
        }, 250);
        // The delayed runnable has already been posted even when the parent is gone.
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Index 1 places the view above the parent's first child, so the parent needs at
                // least one child; -1 by -1 is MATCH_PARENT in both directions.
                parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(-1, -1));

            }
        });
    }

    @Override
    public void hide() {
        if (pendingRunnable != null && runner != null) {
            runner.removeCallbacks(pendingRunnable);
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parentRef.get().removeView(contentView);
            }
        });
    }
}
