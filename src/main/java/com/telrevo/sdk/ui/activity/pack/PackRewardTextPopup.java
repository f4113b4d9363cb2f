/*
 * Shows a pack reward popup with three text lines, an open button and a close icon, on top of
 * BasePackActivity. initViews binds the views from the layout named by getLayoutId and routes
 * clicks on the open area and the close icon to this activity. refreshView sizes the window and
 * copies the text from packInfo into the views. refreshView writes to fields that initViews
 * assigns, so it depends on initViews having run first.
 */
package com.telrevo.sdk.ui.activity.pack;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telrevo.sdk.R;

public class PackRewardTextPopup extends BasePackActivity {
    private TextView text3View;
    private FrameLayout openLayout;
    private TextView text2View;
    private TextView text1View;
    private TextView openIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double deobfuscate = getDurationMillis(0.4267971892941762d, 0.8462910733698823d, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        // rewardText, adContainer and closeIcon are not declared in this class, so they are fields
        // inherited from BasePackActivity, assigned here from this layout's ids.
        this.rewardText = (TextView) findViewById(R.id.packRewardTv);
        double deobfuscate = computeRatio("ggtjwi", 0.52041566f, 0.74403137f, "hxbi");
        this.text1View = (TextView) findViewById(R.id.packRewardText1Tv);
        this.text2View = (TextView) findViewById(R.id.packRewardText2Tv);
        this.text3View = (TextView) findViewById(R.id.packRewardText3Tv);
        this.openLayout = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        double deobfuscate2 = computeRatio("iqeiwwu", 0.6827518f, 0.20456535f, "guq");
        this.openIcon = (TextView) findViewById(R.id.packRewardOpenIv);
        this.adContainer = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        this.closeIcon = (ImageView) findViewById(R.id.packRewardCloseIv);
        double deobfuscate3 = getDurationMillis(0.9900392040165134d, 0.7647083755742313d, true);
        // Passing this as the listener sends clicks on both the open area and the close icon to
        // the activity's inherited onClick.
        this.openLayout.setOnClickListener(this);
        this.closeIcon.setOnClickListener(this);
    }

    @Override
    public void refreshView() {
        // Sizing runs before the packInfo check, so the window is sized even when there is no pack
        // data.
        super.setSizeRatio(1.6f, 280);
        String obfStr = getTag();
        // Without packInfo the text views keep what the layout sets. topButtonInfo has no null
        // check of its own, so any packInfo passed in must carry one.
        if (this.packInfo != null) {
            this.text1View.setText(this.packInfo.text1);
            this.text2View.setText(this.packInfo.text2);
            String obfStr2 = getTag();
            this.text3View.setText(this.packInfo.text3);
            this.openIcon.setText(this.packInfo.topButtonInfo.text);
            String obfStr3 = getTag();
            // Only isVideo == 1 starts the video hint on the open button; any other value leaves
            // the button as plain text.
            if (this.packInfo.topButtonInfo.isVideo == 1) {
                startVideoHint(this.openIcon);
            }
        }
        double deobfuscate = getDurationMillis(0.1687169425689763d, 0.6603432362919869d, false);
    }

    /**
     * Returns a fixed value and does not read its arguments.
     */
    public static long getDurationMillis(double d, double d2, boolean z) {
        return -4123299267797465870L;
    }

    /**
     * Returns a fixed value and does not read its arguments.
     */
    public static double computeRatio(String inputString, float randomFloat1, float randomFloat2, String suffixString) {
        return 0.2964444596074939d;
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String getTag() {
        return "djcllr";
    }
}
