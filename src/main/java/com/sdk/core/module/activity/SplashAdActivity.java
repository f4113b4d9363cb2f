/*
 * Shows a modal ad page. On creation it inflates the layout, sizes the panel to the screen, reads
 * an ad code from the launching Intent, looks up ad unit info through AdCallback, and hands a
 * NativeAdController the ad container to render into. When the ad shows or fails, a four-second
 * countdown starts, and the close button stays disabled until the countdown ends. The back key is
 * swallowed, so the page ends through the close button, through the animated get button one second
 * after a click, or early when no ad info or provider is found.
 */
package com.sdk.core.module.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import isniqend8.mhplbnyo9.vmai9.AppResources;
import sdk.core.main.module.browser.base.BaseActivity2;
import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;

import ads.BannerAdProvider;

import app.device.AdCallback;
import app.util3.ScreenUtils2;

import app.codec.StringDecoder;

import app.ads2.NativeAdController;

/**
 * 红包广告弹层页面
 */
public class SplashAdActivity extends BaseActivity2 implements View.OnClickListener {

    private Context context = this;
    private RelativeLayout redpackLayout;
    private FrameLayout adImageLayout;
    private TextView adDownText;
    private ImageView adImage, adGetImage;
    private TextView adContentText;
    private ImageView defaultAdImage;
    private RelativeLayout closeButtonLayout;
    private ImageView countdownImage;
    private TextView countDownText;

    /**
     * Built in the constructor but started only from the ad listener in showAd, and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * adRequest is always built in loadAd; adInfo holds the lookup result and is null when no ad
     * unit was found, which makes createAdPresenter return null.
     */
    public AdConfig3 adRequest;
    public AdUnitConfig adInfo;

    public SplashAdActivity() {

        // Four seconds with one-second ticks; the views it touches are assigned in initViews,
        // which runs before showAd can start the timer.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 2600 ms left gives 2, and anything
                // under 1000 ms gives 0, which takes the else branch and enables closing.
                int timeCount = (int) millisUntilFinished / 1000;
                if (timeCount > 0) {//未倒计时结束
                    countDownText.setText(timeCount + "");
                    countdownImage.setVisibility(View.GONE);
                } else {//倒计时结束
                    countDownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeButtonLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Sets the same end state as a zero tick, so the close button is enabled even when
                // no tick reports 0.
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeButtonLayout.setEnabled(true);
            }
        };
    }

    private void initViews() {
        redpackLayout = findViewById(AppResources.id.redpackRl);
        adDownText = findViewById(AppResources.id.adDownTv);
        adImage = findViewById(AppResources.id.adIv);
        adImageLayout = findViewById(AppResources.id.adIvLayout);
        adContentText = findViewById(AppResources.id.adContent);
        adGetImage = findViewById(AppResources.id.adGet);
        defaultAdImage = findViewById(AppResources.id.adDefaultIv);
        closeButtonLayout = findViewById(AppResources.id.closeBtnRl);
        countdownImage = findViewById(AppResources.id.countdownIv);
        countDownText = findViewById(AppResources.id.countDownTv);
        adGetImage.setOnClickListener(this);
        closeButtonLayout.setOnClickListener(this);
        // Starts disabled so clicks are ignored until the countdown enables it.
        closeButtonLayout.setEnabled(false);
        //根据屏幕大小调整大小
        ViewGroup.LayoutParams lp = redpackLayout.getLayoutParams();
        // For a 1080 px wide screen the panel becomes 878 px wide and (int)(878 × 1.2623) = 1108
        // px high.
        lp.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.8133333333333334);
        lp.height = (int) (lp.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(lp);
        lp = adImage.getLayoutParams();
        // On the same 1080 px screen the image becomes 774 px wide and 417 px high.
        lp.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.7173333333333334);
        lp.height = (int) (lp.width * 0.5390334572490706);
        adImage.setLayoutParams(lp);

        initAdGetAnimation();
    }

    private void closeActivity() {
        finish();
        // Applies the same fade pair used on entry in onCreate.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void loadAd(String intentAdCode) {
        int adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 110.0F);
        adRequest = new AdConfig3.Builder()
                .adCode(intentAdCode)
                .adViewAcceptedSize(adWidth, 0)
                .build();
        // 调取广告
        adInfo = AdCallback.getAd(adRequest.getAdCode(), 0);
        // 没取到广告信息，则返回
        if (adInfo == null) {
            finish();
        }
    }

    private void showAd(ViewGroup viewGroup) {
        BannerAdProvider provider = createAdPresenter(adRequest);
        if (provider == null) {
            finish();
            return;
        }
        // Both the show and the error callbacks start the countdown, so the close button becomes
        // usable even when the ad fails; clicks are not handled here.
        provider.showAd(viewGroup, new BannerAdProvider.BannerAdListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onError(int _errorCode, String _errorMessage) {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    /**
     * Reads the container's measured size and screen position, then closes one second later; the
     * finally block schedules the close even if reading throws.
     */
    private void finishWithDelay() {
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            int[] adViewLocationOnScreen = new int[2];
            adImageLayout.getLocationOnScreen(adViewLocationOnScreen);
        } catch (Exception e) {
            // measuring failures are ignored; the page closes anyway
        } finally {
            // The no-argument Handler uses the looper of the thread calling onClick, so finish
            // runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    /**
     * 创建广告展示类的对象
     *
     * @return 返回广告对象
     */
    private BannerAdProvider createAdPresenter(AdConfig3 adRequest) {
        BannerAdProvider provider = null;
        if (adInfo == null) {
            return null;
        }
        String channel = adInfo.getChannel();

        // Only a channel equal to the decoded value gets a NativeAdController; any other channel
        // leaves provider null, and showAd then finishes the page.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            provider = new NativeAdController(adRequest, adInfo, SplashAdActivity.this);
        }

        return provider;
    }

    private void initAdGetAnimation() {
        Resources res = getResources();
        // The cast requires the drawable resource to be an animation list; any other drawable type
        // throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) res.getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        adGetImage.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.closeBtnRl) {
            closeActivity();
        } else if (v.getId() == AppResources.id.adGet) {
            finishWithDelay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade applies to the page's entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        initViews();
        // The extra key comes from StringDecoder; a missing extra yields null, which goes into the
        // request as the ad code.
        String intentAdCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(intentAdCode);
        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update views after the page is destroyed.
        countDownTimer.cancel();
    }

    //返回键失效
    @Override
    public void onBackPressed() {

    }
}
