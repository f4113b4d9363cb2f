/*
 * Base fragment that inflates a subclass layout, pads its toolbar under the status bar, and runs a
 * queue of deferred tasks one at a time. Tasks added with enqueueTask run only while the fragment
 * is visible and, when needsLoading is true, only once LoadingState reports loading. The head task
 * runs on the Handler after a 300 ms delay but stays queued until it calls postFinishTask, which
 * removes it 100 ms later and schedules the next. taskState and the visible flag, driven by the
 * lifecycle callbacks, gate this chain, and toolbar, refresh and view helpers sit alongside it.
 */
package app.client.main.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.client.main.R2;
import app.core.common.widget.toolbar.ToolbarView;

import app.util3.ScreenUtils2;

import loading.LoadingState;

public abstract class BaseFragment extends Fragment {

    public View rootView;
    private List<Runnable> taskQueue = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;
    public boolean visible;
    public Handler handler;
    // 0: no task pending, 1: the head of the queue is scheduled or running
    private int taskState = 0;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView is set first because initStatusBarPadding and any findViewById in the subclass
        // hook search inside it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        initStatusBarPadding();
        // The handler exists before the subclass hook runs, so enqueueTask called from
        // onCreateView(Bundle) can post right away.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoading();
        return rootView;
    }

    /**
     * is a layout id.
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * content view created.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    public void observeLoading() {
        if (needsLoading()) {
            // The observer is bound to the view lifecycle, so it is dropped when the view goes,
            // and onDestroyView also removes it.
            LoadingState.getInstance().observe(getViewLifecycleOwner(),
                    this::onLoadingChanged);
        }
    }

    /**
     * whether observe the loading state.
     */
    public boolean needsLoading() {
        return false;
    }

    /**
     * Hook for subclasses that load their content lazily; the base does not read it.
     */
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * Reacts only to the first true value: it stops observing so later changes do not reschedule,
     * then starts the queue. Null or false is ignored.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading != null && isLoading) {
            LoadingState.getInstance().stopObserving(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    /**
     * Posts at most one run at a time: when state is already 1, a new task just waits in the
     * queue. An empty queue resets state to 0 so the next enqueue can start the chain.
     */
    public void scheduleNextTask() {
        if (taskQueue.isEmpty()) {
            taskState = 0;
        } else if (taskState == 0) {
            taskState = 1;
            handler.postDelayed(this::runNextTask, 300L);
        }
    }

    public void enqueueTask(Runnable runnable) {
        taskQueue.add(runnable);
        scheduleNextTask();
    }

    /**
     * A running task must call this to advance the queue; otherwise state stays 1 and nothing
     * after it runs.
     */
    public void postFinishTask() {
        handler.postDelayed(this::finishTask, 100L);
    }

    /**
     * The state check makes extra or late calls harmless when no task is running. After the head
     * is removed, scheduling again runs the next task 300 ms later.
     */
    private void finishTask() {
        if (taskState == 1) {
            if (taskQueue.size() > 0) {
                try {
                    taskQueue.remove(0);
                } catch (Exception ignore) {
                }
            }
            taskState = 0;
            scheduleNextTask();
        }
    }

    /**
     * Clearing state on failure lets a later visibility change or enqueue start the chain again;
     * the task stays at the head. Example: a task queued while hidden fails this check, and
     * onFragmentVisible(true) reschedules it.
     */
    private boolean canRunNextTask() {
        if (visible && taskQueue.size() > 0 && (!needsLoading() || LoadingState.getInstance().isLoading())) {
            return true;
        }
        taskState = 0;
        return false;
    }

    private void runNextTask() {
        if (canRunNextTask()) {
            try {
                // The head is run but not removed here; removal waits for finishTask. If it
                // throws, state drops to 0 and the same task is first in line next time.
                taskQueue.get(0).run();
            } catch (Exception ignore) {
                taskState = 0;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    /**
     * Repeated calls with the same value do nothing, so onFragmentVisible fires only on a real
     * change from onResume, onPause, hide/show or the user-visible hint.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Becoming visible restarts scheduling for tasks skipped while hidden.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (this.visible) {
            scheduleNextTask();
        }
    }

    @Override
    public void onDestroyView() {
        LoadingState.getInstance().stopObserving(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping all pending callbacks stops queued runNextTask or finishTask calls from
            // firing after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    public boolean isFragmentDestory() {
        // True when the fragment is not added, is detached, or its activity is missing, finishing
        // or destroyed.
        return !isAdded() || isDetached()
                || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String info) {
        getClass().getSimpleName();
        String.valueOf(info);
    }

    public <T extends View> T findViewById(@IdRes int resId) {
        return rootView != null ? rootView.findViewById(resId) : null;
    }

    public void removeChildView(View View) {
        if (rootView != null && View != null) {
            ((ViewGroup) rootView).removeView(View);
        }
    }

    public void showRefresh() {
        swipeRefreshLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Deprecated
    public boolean shouldPadStatusBar() {
        return true;
    }

    private void initStatusBarPadding() {
        if (shouldPadStatusBar() && isToolbarVisible()) {
            padStatusBar(getToolbarContainer());
        }
    }

    public void padStatusBar(View padView) {
        if (padView == null) {
            return;
        }
        // Adds the safe height to the existing top padding. It runs once per inflated view, so the
        // layout's own padding is kept.
        padView.setPadding(padView.getPaddingLeft(),
                padView.getPaddingTop() + ScreenUtils2.getSafeHeight(getActivity()),
                padView.getPaddingRight(), padView.getPaddingBottom());
    }

    public boolean isToolbarVisible() {
        return true;
    }

    public View getToolbarContainer() {
        // Tries ll_toolbar, then view_toolbar, and falls back to the whole root view, so without
        // either id the root is padded.
        View tbView = findViewById(R2.id.ll_toolbar);
        if (tbView == null) {
            tbView = findViewById(R2.id.view_toolbar);
        }
        return tbView == null ? rootView : tbView;
    }

    public void initSwipeLayout() {
        swipeRefreshLayout = findViewById(R2.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            // The layout starts disabled; hideRefresh re-enables it after the first refresh ends.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public Context getApplicationContext() {
        // Falls back to getContext when there is no activity, which may also be null once
        // detached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        // With no activity the color resolves without a theme.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    public ToolbarView setupToolbar(String title, boolean backup,
                                     @DrawableRes int closeResId) {
        // Returns null when the layout has no view_toolbar, so callers must check it. The back
        // action is attached only when backup is true.
        ToolbarView tb = findViewById(R2.id.view_toolbar);
        if (tb != null) {
            TextView titleTv = tb.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }

            if (backup) {
                tb.setNavigationAction(closeResId, this::onBackClick);
            }
        }
        return tb;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int id) {
        ToolbarView tb = findViewById(R2.id.view_toolbar);
        if (tb != null) {
            tb.setMenuItemClickListener(listener, id);
        }
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public TextView setTextView(@IdRes int resId, CharSequence content) {
        TextView tv = (TextView) findViewById(resId);
        if (tv != null) {
            tv.setText(content);
        }
        return tv;
    }

    public String getClassName() {
        return getClass().getName();
    }

}
