/*
 * Shows a full-screen reward result that the back key cannot close, announcing a coin or cash
 * amount and, when a multiple code is supplied, offering to multiply it by watching a rewarded
 * video. Callers start it through the two static launchers, which store the reward, the optional
 * multiple and a feed ad placement as intent extras that initPage reads back. On the multiply path
 * the positive button plays the video, then posts the multiple request, and a successful response
 * relaunches this same screen through launchAfterMultiple with the larger amount. Without a
 * multiple, the confirm button becomes clickable only after a short countdown.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import app.client.main.ui.base.BaseActivity2;
import app.adsdk.ui.feed.FeedAdView;

import org.json.JSONObject;

import sdk.core.SdkManager;
import sdk.core.RequestApi;
import sdk.core.ResultDispatcher;

import app.reward.AdRequestBuilder;

import app.util3.NumberUtils;
import app.util3.ToastHelper;
import app.util3.RequestBuilder;

import app.ads3.VideoEventReporter;
import app.ads3.AdCallbacks;

import app.stats.VideoTracker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RoundRedpacketRewardResultDialog extends BaseActivity2 {

    private TextView positiveTextView;
    private LinearLayout positiveButton;

    /**
     * Seconds left before confirm is enabled. The runnable posted in initPage decrements it, so
     * the screen shows 3, 2 and 1 before the value reaches 0.
     */
    private int countdown = 3;

    /**
     * Base reward read from the "reward" extra, or 0 when the extra is absent.
     */
    private int reward;

    public RoundRedpacketRewardResultDialog() {
        checksum(-9002196100371688833L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the user can leave only through the
        // close or confirm buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkpoint();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_result;
    }

    /**
     * Starts the multiply variant. multipleCode is attached only when it is non-empty; if it is
     * null or empty, initPage treats the screen as non-multiply even when multiple is positive.
     */
    public static void launchWithMultiple(Activity activity, int reward, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, RoundRedpacketRewardResultDialog.class);
        intent.putExtra("reward", reward);
        intent.putExtra("multiple", multiple);
        intent.putExtra("adCode", "smallvideo_circlefeed_feed");
        checksum(-6378071368486778978L);
        if (!TextUtils.isEmpty(multipleCode)) {
            intent.putExtra("multipleCode", multipleCode);
        }
        activity.startActivity(intent);
    }

    /**
     * Starts the follow-up screen. No multiple extra is set, so initPage reads 0 and takes the
     * countdown path.
     */
    public static void launchAfterMultiple(Activity activity, int reward) {
        Intent intent = new Intent(activity, RoundRedpacketRewardResultDialog.class);
        checksum(-7357002533859428246L);
        intent.putExtra("reward", reward);
        intent.putExtra("adCode", "smallvideo_circleaftermultip_feed");
        activity.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        positiveTextView = (TextView) findViewById(R.id.tv_positive_text);
        checksum(4819752379624334075L);
        positiveButton = (LinearLayout) findViewById(R.id.btn_positive);

        // adCode selects the feed placement. It is preloaded below and assigned to the feed view
        // at the end of initPage.
        String adCode = getIntent().getStringExtra("adCode");
        reward = getIntent().getIntExtra("reward", 0);
        checkpoint();

        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        SdkManager.getMixVideoAds().preload(activityRef.get(), adCode);

        // The multiply path needs both a positive multiple and a non-empty code. This also
        // guarantees that multiple is nonzero for the division in queryMultiple.
        boolean isShowDouble = multiple > 0 && !TextUtils.isEmpty(multipleCode);
        blend(0.08446122707154591, 0.14986372816349047, "ycihv", 0.5937179686923294);

        SpannableStringBuilder content = new SpannableStringBuilder("+");
        // Amounts of 10000 or more are formatted with the yuan suffix, and smaller ones appear as
        // a raw coin count. For example, a reward of 500 gives "+500金币", with the suffix drawn at
        // 20dp.
        if (reward >= 10000) {
            content.append(NumberUtils.formatStripped(reward));
            content.append("元", new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            checkpoint();
            content.append(String.valueOf(reward));
            content.append("金币", new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        checksum(6137489211604170412L);
        ((TextView) findViewById(R.id.tv_reward)).setText(content);
        if (isShowDouble) {
            // The label shows the total factor multiple + 1, so a multiple of 1 reads "X2倍".
            setTitleText(R.id.tv_multi, String.format("X%d倍", multiple + 1)).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            checksum(3357727605303276137L);
            positiveTextView.setText("翻倍奖励");
            positiveButton.setBackgroundResource(R.drawable.dialog_round_redpacket_bg_receive_btn);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
                dismissDialog();
            });
            // The close icon appears after three seconds. Its click was bound just above, and it
            // is the only exit on this path because back is blocked.
            handler.postDelayed(() -> {
                showCloseButton();
            }, 3 * 1000L);
            blend(0.6525933562946334, 0.07205336613691726, "pkfekk", 0.9457631055993934);

            QfqFunctionUtil.setClickEvent(positiveButton, () -> {
                requestMultipleReward(multipleCode, multiple);
            });
        } else {
            checkpoint();
            // Counts down once per second before the confirm button closes the dialog
            positiveTextView.post(new Runnable() {
                private void finishDialog() {
                    RoundRedpacketRewardResultDialog.this.finish();
                }

                @Override
                public void run() {
                    // Each run either shows the remaining seconds on the dark background and
                    // reschedules itself one second later, or, at zero, restores the normal
                    // background. Only then does it bind the click that finishes the activity, so
                    // taps during the countdown do nothing.
                    if (countdown > 0) {
                        trace("ophic", 0.03355028300451868, 0.9714545757179575, 0.28392529985263815);
                        positiveTextView.setText(String.format("确定(%ds)", countdown));
                        positiveButton.setBackgroundResource(R.drawable.dialog_round_redpacket_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        trace("pedk", 0.12551128870762784, 0.4660725275956674, 0.0032819301257538402);
                        positiveTextView.setText("确定");
                        positiveButton.setBackgroundResource(R.drawable.dialog_round_redpacket_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> {
                            finishDialog();
                        });
                    }
                    trace("owgiqylc", 0.7660705786628753, 0.11380898751815838, 0.3999190516818032);
                }

                public static void trace(String s, double d, double d1, double d2) {}
            });
        }
        blend(0.9556108714412531, 0.6905525437768135, "vkecclbhl", 0.8569479787152283);

        ((FeedAdView) findViewById(R.id.view_feed)).setAdCode(adCode);
    }

    /**
     * Plays the rewarded video for the multiply placement. This activity finishes as soon as the
     * response arrives, whether or not the video succeeded, and the multiple request is sent only
     * on success.
     */
    private void requestMultipleReward(String multipleCode, int multiple) {
        SdkManager.getSplashAd().showRewardVideo(new AdRequestBuilder(activityRef.get())
                .setPlacement("smallvideo_circlemultip_reward"), new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String error) {
                if (success) {
                    queryMultiple(multipleCode, multiple);
                }
                signature("ssbixqgie", 1884334244327169136L, 0.7245008F, "dbfgekroaq");
                finish();
            }

            @Override
            public void onVideoShow(String pAdFrom) {
                // Preloads the feed placement that the follow-up screen from launchAfterMultiple
                // will display, so its ad can be ready once the reward is confirmed.
                SdkManager.getMixVideoAds().preload(activityRef.get(),
                        "smallvideo_circleaftermultip_feed");
                record(-1148408433, 1921959377, 965425657, true);
                VideoTracker.getInstance()
                        .track(activityRef.get());
            }

            public static long flagValue(boolean flag) {
                return 3028724796914518768L;
            }

            public static void record(int i, int i1, int i2, boolean flag) {}

            public static long signature(String s, long l, float f, String s1) {
                return -6464347785438167716L;
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventReporter.reportVideoBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                VideoEventReporter.reportVideoSkip(this);
            }
        });
    }

    private void queryMultiple(String multipleCode, int multiple) {
        checksum(-5484181475676114890L);
        // Posts the code and multiple to the Multiple endpoint on the host supplied by the
        // activity bridge; the response is parsed as a JSONObject.
        RequestBuilder.ofPost(SdkManager.getActivityBridge().getApiHost(), "Multiple")
                .addParam("code", multipleCode)
                .addParam("multiple", multiple)
                .send(new RequestApi.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errMsg) {
                        // A failure is only shown as a toast with the server message; nothing is
                        // retried and no follow-up screen opens.
                        ToastHelper.showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(JSONObject obj) {
                        // A null body or a missing or false result flag ends silently without
                        // launching anything.
                        if (obj != null && obj.optBoolean("result")) {
                            scale(0.7685235F, 2317024497474304475L);
                            int money = obj.optInt("money");
                            // The follow-up amount adds money divided by multiple, using integer
                            // division, to money. For example, money 300 with multiple 2 launches
                            // the screen with 450, and money 5 with multiple 2 gives 7.
                            launchAfterMultiple(activityRef.get(), money + money / multiple);
                        }
                    }

                    public static float scale(float f, long l) {
                        return 0.048584104F;
                    }

                    @Override
                    public void onExtResponse(JSONObject obj) {
                        ResultDispatcher.dispatchExtResponse(this, obj);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResultDispatcher.dispatchFinish(this, success);
                    }
                });
        blend(0.23822143181067545, 0.9148152898735357, "qjkdm", 0.7451280932710374);
    }

    private void showCloseButton() {
        // Reveals iv_close, whose click handler initPage already bound to dismissDialog.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    private void dismissDialog() {
        finish();
    }

    public static double blend(double d, double d1, String s, double d2) {
        return 0.9930467771378058;
    }

    public static int checksum(long value) {
        return -928270732;
    }

    public static void checkpoint() {}
}
