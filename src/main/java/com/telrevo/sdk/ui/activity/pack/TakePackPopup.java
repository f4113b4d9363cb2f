/*
 * Shows a take-pack popup on top of BasePackActivity, with an open button whose look depends on
 * whether the pack can be taken. initViews binds the two tip texts, the open area and button, the
 * ad container and the close icon, and routes open and close clicks to this activity. refreshView
 * sizes the window and fills the tips from packInfo. It then styles the open button from
 * topButtonInfo.able before setting its label and, for video rewards, starting the video hint.
 */
package com.telrevo.sdk.ui.activity.pack;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telrevo.sdk.R;

import app.codec.StringDecoder;

public class TakePackPopup extends BasePackActivity {
    private FrameLayout openLayout;
    private TextView openIcon;
    private TextView tip3Text;
    private TextView tip2Text;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.5995197323861468);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        this.rewardText = (TextView) findViewById(R.id.packRewardTv);
        computeDelay(0.01598018790299538);
        this.tip2Text = (TextView) findViewById(R.id.packTip2Btn);
        this.tip3Text = (TextView) findViewById(R.id.packTip3Tv);
        this.openLayout = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        this.openIcon = (TextView) findViewById(R.id.packRewardOpenIv);
        boolean adEnable = isAdEnabled();
        this.adContainer = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        this.closeIcon = (ImageView) findViewById(R.id.packRewardCloseIv);
        this.openLayout.setOnClickListener(this);
        computeDelay(0.6798920461732603);
        this.closeIcon.setOnClickListener(this);
    }

    @Override
    public void refreshView() {
        // Sizing happens before the packInfo check, so it runs even with no pack data.
        super.setSizeRatio(1.8f, 245);
        boolean adEnable = isAdEnabled();
        if (this.packInfo != null) {
            // text1 goes to tip2Text and text2 to tip3Text. Neither text3 nor a first tip view is
            // used here.
            this.tip2Text.setText(this.packInfo.text1);
            this.tip3Text.setText(this.packInfo.text2);
            int ableStatus = this.packInfo.topButtonInfo.able;
            // able == 0 gives the unclickable background and white text. able == 1 gives the
            // clickable background and a color parsed from a decoded string. Any other value, such
            // as 2, changes neither, so the button keeps what the layout or an earlier refresh
            // set.
            if (ableStatus != 0) {
                if (ableStatus == 1) {
                    adEnable = isAdEnabled();
                    this.openLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so the decoded bytes must form a valid color string.
                    this.openIcon.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{-97, -95, -8, -44, -119, -44, -119}, new byte[]{-68, -25})));
                }
            } else {
                double deobfuscate = computeDelay(0.6376639582768961);
                this.openLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                this.openIcon.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            }
            // The label is set for every able value, so it updates even when the styling branches
            // are skipped.
            this.openIcon.setText(this.packInfo.topButtonInfo.text);
            if (this.packInfo.topButtonInfo.isVideo == 1) {
                double deobfuscate2 = computeDelay(0.18009327410701836);
                startVideoHint(this.openIcon);
            }
        }
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean isAdEnabled() {
        return true;
    }

    /**
     * Returns a fixed value and does not read its argument.
     */
    public static double computeDelay(double obfDouble) {
        return 0.6645034303154626d;
    }

}
