/*
 * Single shared tip overlay that swallows touches meant for the views beneath it and hides itself
 * after six seconds. showTextOnActivity finds the activity's content frame on the UI thread,
 * attaches the instance there with the text and shows it. Because show first detaches the view
 * from any earlier parent before adding it at index 1, the one instance can move between
 * activities. hide cancels the pending auto-hide and removes the view from whichever parent
 * currently holds it.
 */
package app.ui2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.main.res.AppResources;

public class TipView extends BaseView {

    private static volatile TipView instance;
    private TextView tipText;

    private TipView() {
    }

    public static TipView getInstance() {
        // Double-checked locking; the field is volatile so a thread that skips the lock still sees
        // a fully built instance.
        if (instance == null) {
            synchronized (TipView.class) {
                if (instance == null) {
                    instance = new TipView();
                }
            }
        }
        return instance;
    }

    public void hideOnUiThread(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts on the singleton rather than on this, which is the same object.
                getInstance().hide();
            }
        });
    }

    @Override
    public void hide() {
        if (pendingRunnable != null && runner != null) {
            runner.removeCallbacks(pendingRunnable);
        }
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the view from its actual parent, which may differ from parentRef after a
                // move between activities.
                if (contentView.getParent() != null) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
            }
        });
    }

    @Override
    public void attach(ViewGroup target) {
        super.attach(target);
        // The content view is inflated only once and then reused, so this lookup returns the same
        // TextView on every attach.
        tipText = contentView.findViewById(AppResources.id.tip);
        tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void show(int state) {
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so views under the overlay receive none
                // while it is shown.
                return true;
            }
        });
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (contentView.getParent() != null) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(-1, -1));
            }
        });
        // Auto-hide after 6000 ms; a new show replaces pendingRunnable, so only the latest timer
        // can be cancelled by hide.
        runner.postDelayed(pendingRunnable = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, 6000);
    }

    public void attachWithText(ViewGroup target, String text) {
        attach(target);
        // Appending an empty string turns a null text into the literal "null".
        tipText.setText(text + "");
    }

    public void showTextOnActivity(Activity activity, String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Without a content frame nothing is attached or shown.
                if (contentView == null) return;
                TipView tipView = TipView.getInstance();
                tipView.attachWithText(contentView, text);
                tipView.show(STATE_LOADING);
            }
        });
    }
}
