/*
 * Reward pop-up for a pack, built on BasePackActivity, which supplies the hooks overridden here
 * and the shared fields rewardTv, adContainer, closeIv and packInfo. initViews looks up the views,
 * starts a breathe animation on the open image and sends open and close clicks to this activity.
 * bindData scales through the base class and fills the first text line from packInfo. onDestroy
 * stops the animation.
 */
package com.telrevo.sdk.ui.activity.pack;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.reward.AppResources;

public class PackPopActivity extends BasePackActivity {

    private TextView rewardText1Tv;
    private ImageView openImageView;

    public static String getLabel(boolean arg0) {
        return "";
    }

    public static long computeDelay(double arg0, double arg1, boolean arg2) {
        return -4763671023683697271L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLabel(false);
        // openImageView is assigned only in initViews, so the check covers destruction before the
        // views were looked up.
        if (openImageView != null) {
            openImageView.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {
        // rewardTv, adContainer and closeIv are inherited fields; they are only assigned here.
        rewardTv = (TextView) findViewById(AppResources.id.packRewardTv);

        computeDelay(0.27125496437334884, 0.38560395218991306, false);
        rewardText1Tv = (TextView) findViewById(AppResources.id.packRewardText1Tv);

        openImageView = (ImageView) findViewById(AppResources.id.packRewardOpenIv);
        adContainer = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);
        closeIv = (ImageView) findViewById(AppResources.id.packRewardCloseIv);

        Animation alphaAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_breathe_anim);

        getLabel(false);
        openImageView.startAnimation(alphaAnimation);
        // Passing this as the listener needs the base class to implement View.OnClickListener,
        // since this class declares no handler.
        openImageView.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        super.applyScale(1.8f, 265);

        // With no packInfo or no text1, the text view keeps whatever the layout gives it.
        if (packInfo != null && packInfo.text1 != null) {
            computeDelay(0.9116982278281067, 0.9480315425788008, true);
            rewardText1Tv.setText(packInfo.text1);
        }
    }
}
