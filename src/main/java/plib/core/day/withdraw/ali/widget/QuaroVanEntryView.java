/*
 * A hidden-by-default entry widget. It inflates either the layout named by an android:layout
 * attribute or a default layout, then asks the controller to load the withdraw list. It becomes
 * visible only when the load callback and the SDK settings allow it, and a click opens the
 * withdraw dialog. While visible it watches the controller's loading state, passing itself as a
 * LifecycleOwner, and hides itself when that state reports finished. Attach, detach and
 * window-visibility callbacks move its own lifecycle registry between states, and that registry is
 * what getLifecycle hands out.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import plib.core.day.withdraw.ali.R;

import quarovan.ali.QuaroVanController;

import sdk.core.SdkManager;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QuaroVanEntryView extends FrameLayout implements LifecycleOwner {
    /**
     * The Lifecycle reported by getLifecycle. It is set to CREATED on each attach, stepped through
     * START/RESUME or PAUSE/STOP as window visibility changes, and set to DESTROYED on detach.
     */
    private LifecycleRegistry lifecycleRegistry;
    public QuaroVanEntryView(@NonNull Context context) {
        this(context,null);
    }

    public QuaroVanEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QuaroVanEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public QuaroVanEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        lifecycleRegistry = new LifecycleRegistry(this);

        // getAttributeResourceValue returns the given default when android:layout is absent, so
        // both branches fall back to the same default layout.
        int resId = attrs != null ? attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "layout",
                R.layout.pub_day_withdraw_4_view_entry) : R.layout.pub_day_withdraw_4_view_entry;


        // With this view as a non-null root, the inflated layout is added as a child of this view.
        LayoutInflater.from(getContext()).inflate(resId,this);
        // The view stays GONE until the load callback decides, so nothing flashes on screen before
        // the data arrives.
        setVisibility(GONE);

        // The callback passes pendingCoin and hasPendingCoin through, but refreshVisibility
        // decides using only the first flag.
        QuaroVanController.getInstance().loadWithdrawList(true,(onlyUpdateAlipayAuth,pendingCoin,hasPendingCoin)->{
            refreshVisibility(onlyUpdateAlipayAuth,pendingCoin,hasPendingCoin);
        });

        // The click target is the whole view, and the dialog is opened with the context given to
        // the constructor.
        QfqFunctionUtil.setClickEvent(this,()->{
            QuaroVanController.getInstance().showWithdrawDialog(context);
        });
    }

    /**
     * The view shows only when onlyUpdateAlipayAuth and getMixVideoAds() are both true. In every
     * other case it stays GONE. Observing starts on this path, and again on a re-attach.
     */
    private void refreshVisibility(boolean onlyUpdateAlipayAuth, int pendingCoin, String hasPendingCoin) {
        if(onlyUpdateAlipayAuth){
            if(SdkManager.getSdkInfo().getMixVideoAds()){
                observeState();
                setVisibility(View.VISIBLE);
            }
        }

    }

    private void observeState() {
        QuaroVanController.getInstance().observeLoading(this,(b)->{onStateChanged(b);});
    }

    private void stopObserving() {
        QuaroVanController.getInstance().removeLoadingObserver(this);
    }

    /**
     * A null or false value leaves the view unchanged. A true value hides it and removes the
     * observer. Once hidden, onAttachedToWindow will not observe again, because it checks for
     * VISIBLE.
     */
    private void onStateChanged(Boolean finished){
        if (finished != null) {
            if(finished){
                setVisibility(View.GONE);
                stopObserving();
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // A view that is still shown observes the loading state again after being re-attached.
        if (getVisibility() == View.VISIBLE) {
            // The registration tied to this view is cleared before registering again, so each
            // re-attach ends with exactly one observeLoading call in effect.
            stopObserving();
            observeState();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Observing stops before the lifecycle is marked DESTROYED, and the removal is called
        // whether or not the view was ever shown.
        stopObserving();
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }


    @Override
    public void onWindowVisibilityChanged(int visibility) {
        //必须重写此方法，否则生命周期不正常
        super.onWindowVisibilityChanged(visibility);
        // A registry moves one event at a time, so ON_START must come before ON_RESUME. Likewise
        // ON_PAUSE comes before ON_STOP, which brings the state back to CREATED.
        if (visibility == View.VISIBLE) {
            //View变为可见
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        else {
            //View变为不可见
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
