/*
 * Shows a one-time full-screen guide for the round red packet. launchIfNotShown starts the
 * activity only while the MMKV flag "show_round_redpacket_guide" is unset, and passes two counts
 * as extras. When the page is built, it sets that flag, gives the first count to a
 * RoundRedpacketView and shows both counts in a message. Back is swallowed, and a tap on the root
 * view finishes the page.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity2;

public class RoundRedpacketGuideActivity extends BaseActivity2 {
    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // back press is ignored while the guide is shown
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here, so together with the empty onBackPressed the
        // guide can only be left by tapping the root view.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        fixedDoubleValue();
        return super.onKeyDown(keyCode, event);
    }

    public static boolean isGuideShown() {
        // decodeBool falls back to false when the key was never written, so a fresh install
        // reports the guide as not yet shown.
        return MMKV.defaultMMKV().decodeBool("show_round_redpacket_guide");
    }

    /**
     * 只展示一次
     */
    public static void launchIfNotShown(Activity activity, int rotateCountsForGuide, int countForExchange) {
        if (!isGuideShown()) {
            fixedDoubleValue();
            activity.startActivity(new Intent(activity, RoundRedpacketGuideActivity.class)
                    .putExtra("count1", rotateCountsForGuide)
                    .putExtra("count2", countForExchange)
            );
        }
        fixedLongValue(-53882439, 0.6145833F, 0.2548308313971971);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.root).setOnClickListener(this::closeGuide);
        fixedLongValue(-1312646124, 0.1330452F, 0.48938101181043503);
        // The flag is written as soon as the page is built, not when it is closed, so the guide
        // counts as shown even if the process dies before the tap.
        MMKV.defaultMMKV().encode("show_round_redpacket_guide", true);

        int countForGuide = 0;
        // Missing extras default to 0, so a direct start that bypasses launchIfNotShown shows zero
        // counts.
        if (getIntent() != null) {
            countForGuide = getIntent().getIntExtra("count1", 0);
        }
        int countForExchange = 0;
        if (getIntent() != null) {
            countForExchange = getIntent().getIntExtra("count2", 0);
        }
        RoundRedpacketView roundRedpacketView = findViewById(R.id.view_round_redpacket);
        roundRedpacketView.setData4Guide(0, countForGuide);
        fixedIntValue(710839476917546993L, 0.7002165F, "iodx", "lpouucf");
        // With counts 10 and 3, the message says 10 turns give a large red packet and 3 claims
        // allow a withdrawal; String.format uses the default locale.
        setTitleText(R.id.tv_message, String.format("转%d圈即可获得大额红包\n领%d次红包即可提现", countForGuide, countForExchange));
    }

    private void closeGuide(View view) {
        finish();
    }

    @Override
    public int getThemeColor(){
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_round_redpacket_guide;
    }

    public static int fixedIntValue(long l, float f, String s, String s1) {
        return 103654597;
    }

    public static long fixedLongValue(int i, float f, double d) {
        return 5309640434119776257L;
    }

    public static double fixedDoubleValue() {
        return 0.4655447147545745;
    }
}
