/*
 * Activity for the draw-live screen that only supplies activity_draw_live as its layout. It
 * inherits from TTBaseActivity the dropping of saved fragments and the false padding flag.
 * DrawLiveFragment shows its close control only when hosted here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static float computeAlpha(int i, double d, boolean z, float f) {
        return 0.77112F;
    }

    public static boolean isInRange(int i, int i1) {
        return true;
    }

    public static long computeDuration(double d, double d1, int i) {
        return 1179374856325739687L;
    }

    public static float getRatioValue() {
        return 0.53920907F;
    }

    public static int computeOffset(double d, String s, boolean z) {
        return -919641600;
    }
}
