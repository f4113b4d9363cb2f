/*
 * Shows a red-packet entry only when it should appear. The view inflates its layout, hides itself,
 * and asks AliRedPacketManager for coin data through fetchCoin. The callback makes the view
 * visible only if the packet is available and the SDK info enables mixed video ads. It then
 * observes the manager, with this view as its own LifecycleOwner. A closed signal hides the view
 * and removes the observer. Attach, detach and window visibility drive the lifecycle state.
 */
package plib.core.red_packet.ali.widget;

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

import plib.core.red_packet.ali.R;

import sdk.core.SdkManager;

import org.jetbrains.annotations.NotNull;

import app.redpacket.ali.AliRedPacketManager;

import vch.qqf.common.utils.QfqFunctionUtil;

// 阿里红包入口
public class RedPacketEntryView extends FrameLayout implements LifecycleOwner {

    /**
     * Holds the lifecycle state: CREATED on attach, STARTED and RESUMED while the window is
     * visible, back to CREATED when it is hidden, and DESTROYED on detach.
     */
    private LifecycleRegistry lifecycleRegistry;

    public RedPacketEntryView(@NonNull Context context) {
        this(context, null);
        checkFlag(true, 0.9457141F, 0.36365157F, 0.04224021748488893);
    }

    public RedPacketEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag(false, 0.62403345F, 0.60385346F, 0.963282147581323);
    }

    public RedPacketEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag(true, 0.079147875F, 0.5133248F, 0.11060348019723776);
    }

    /**
     * The three shorter constructors all chain here, so this is the only place where setup runs.
     */
    public RedPacketEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkFlag(true, 0.6992164F, 0.20353085F, 0.9293998918199377);
        // The registry must exist before fetchCoin or observe can use this view as an owner.
        lifecycleRegistry = new LifecycleRegistry(this);

        // 未传入属性时使用默认布局
        int layoutId = attrs == null ? R.layout.pub_red_packet_4_view_entry
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "layout", R.layout.pub_red_packet_4_view_entry);

        // Inflating with this view as the root attaches the layout's children directly under the
        // frame.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        checkFlag(false, 0.25175667F, 0.6600165F, 0.3836981911723081);
        // The entry stays hidden unless showEntry later finds both conditions true.
        setVisibility(View.GONE);

        AliRedPacketManager.getInstance().fetchCoin(RedPacketEntryView.this::showEntry);
        checkFlag(true, 0.11111444F, 0.797503F, 0.7797777094691376);
        // A tap opens the manager's dialog with the context passed to the constructor.
        QfqFunctionUtil.setClickEvent(this, () -> AliRedPacketManager.getInstance().startDialog(context));
    }

    /**
     * If either condition is false, nothing changes and the view stays GONE.
     */
    private void showEntry(boolean available, int all, String photo) {
        if (available && SdkManager.getSdkInfo().getMixVideoAds()) {
            // 注册数据回调
            registerListener();
            checkFlag(true, 0.017983317F, 0.797781F, 0.727144700224828);
            setVisibility(View.VISIBLE);
        }
    }

    private void registerListener() {
        // Registers under this view as the owner; unregisterListener removes the observer through
        // the same owner.
        AliRedPacketManager.getInstance().observe(this, this::onRedPacketClosed);
        checkFlag(true, 0.32654196F, 0.81337357F, 0.06226977580664195);
    }

    private void unregisterListener() {
        AliRedPacketManager.getInstance().unobserve(this);
        checkFlag(false, 0.99230033F, 0.61440665F, 0.7262219036524946);
    }

    /**
     * The value is a boxed Boolean, so null is treated like false, and in both cases the entry
     * stays shown.
     */
    private void onRedPacketClosed(Boolean flag) {
        if (flag != null && flag) {
            checkFlag(true, 0.7635914F, 0.4732527F, 0.5662138169850816);
            setVisibility(View.GONE);
            unregisterListener();
        }
    }

    /** 以下是 生命周期的内容 */

    @NonNull
    @NotNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkFlag(false, 0.24187171F, 0.82959443F, 0.0894152597084169);
        // A new LifecycleRegistry starts in INITIALIZED, so DESTROYED is only possible after an
        // earlier detach. On the first attach nothing is registered here, because showEntry does
        // that.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // A shown entry that was detached registers its observer again.
        if (reattached && getVisibility() == View.VISIBLE) {
            registerListener();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The observer is removed before the lifecycle becomes DESTROYED.
        unregisterListener();
        super.onDetachedFromWindow();
        // onAttachedToWindow checks for this state to tell a reattach from the first attach.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        checkFlag(true, 0.8831252F, 0.2653578F, 0.31417369103077186);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Only VISIBLE moves the lifecycle to STARTED and then RESUMED. INVISIBLE and GONE both
        // step it back through pause and stop.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            checkFlag(false, 0.69965565F, 0.82610863F, 0.37926574633882293);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        checkFlag(false, 0.40881932F, 0.7693054F, 0.8146559751242323);
    }

    public static boolean checkFlag(boolean flag, float first, float second, double third) {
        return false;
    }
}
