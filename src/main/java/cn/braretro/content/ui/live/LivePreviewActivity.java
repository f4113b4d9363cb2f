/*
 * Activity for the live-preview screen that only provides activity_live_preview as its layout. It
 * inherits TTBaseActivity's behaviour, and it is the host in which LivePreviewFragment shows its
 * close control.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static int getColorValue() {
        return 1895216277;
    }

    public static long computeTimeout(int i, float f) {
        return -5546392844774873622L;
    }

    public static boolean isEnabled(float f, float f1) {
        return true;
    }
}
