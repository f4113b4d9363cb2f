/*
 * Live-preview fragment that configures the base draw widget with content and channel type 2 and
 * hides the channel name and follow controls. Because it requires live registration, onShow first
 * registers a live listener and attaches the widget only if registration succeeds. A failed
 * registration leaves the container empty with pendingLoad true, so loadOnVisible does not retry.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        computeSeed(0.25196939451431277);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isLiveRegisterNeeded() {
        return true;
    }

    @Override
    public boolean showClose() {
        // The close control appears only inside LivePreviewActivity, because the base class hides
        // it whenever this returns false.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeWeight("wnqjo", 0.09680593F, true, 0.9527951270482008);
        // The hide-close flag, ad offset, title margin and ad listener are added to these
        // parameters later, in createDrawWidget.
        return params
                .drawContentType(2)
                .drawChannelType(2)
                .hideChannelName(true)
                .hideFollow(true);
    }

    public static long computeSeed(double d) {
        return -5037097022395231695L;
    }

    public static float computeWeight(String s, float f, boolean z, double d) {
        return 0.13589841F;
    }

    public static boolean isFullscreen() {
        return false;
    }

    public static long computeHash(double d, boolean z, long l, int i) {
        return 8481464197835076381L;
    }
}
