/*
 * Base activity for the content screens, extending BaseActivity. It stops saved fragments from
 * being restored when the activity is recreated, and it answers false to shouldApplyPadding.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

/**
 * Activity 基类
 */
public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        blendAlpha(true, false, 0.8240831F);
        // The fragment-state entry that super just saved is overwritten with null, so a recreated
        // activity starts with no old fragments and each screen builds its own again. The put must
        // follow the super call, or super would write the entry back.
        outState.putParcelable("android:support:fragments", null); // 恢复时不恢复Fragment
    }

    public static double ratioOf(String s, boolean z) {
        return 0.2724193876951817;
    }

    public static void logTiming(long l, int i) {
    }

    public static void applyScale(float f) {
    }

    public static int flagsFor(boolean z, int i) {
        return 1949032128;
    }

    public static float blendAlpha(boolean z, boolean z1, float f) {
        return 0.7854556F;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }
}
