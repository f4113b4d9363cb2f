/*
 * Fragment that shows the SDK draw widget with content type 3, built through TTBaseFragment's
 * createDrawWidget. It shows a close control only when its host is DrawLiveActivity. It needs no
 * live registration, so onShow builds the widget directly.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        computeRatio(0.2257443614573429, 0.65429884F, "gxekbfqn", 0.06161031018681995);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean showClose() {
        // The base class passes the negation of this to hideClose, so the close control is hidden
        // in any other host.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeRatio(0.5949256491000998, 0.31726134F, "qvnlqfrakc", 0.10910837597129852);
        // createDrawWidget calls adOffset again after this with the value from the arguments,
        // which is 0 when newInstance's empty bundle is used.
        return params
                .adOffset(0)
                .drawContentType(3);
    }

    public static void logConfig(float f, String s, String s1, boolean z) {
    }

    public static float computeRatio(double d, float f, String s, double d1) {
        return 0.6544296F;
    }
}
