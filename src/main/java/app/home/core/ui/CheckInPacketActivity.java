/*
 * Shows the check-in red packet popup and turns an opened packet into a server check-in credited
 * after a rewarded video. onCreate reads the streak from the navigation state in UserManager and
 * writes the headline text. It then arms a 1.5 s automatic open and preloads the reward video.
 * Opening goes through tryOpenPacket and then fetchRedPacketReward, which plays the video; a
 * successful video leads to startCheckin. That posts the check-in and shows the result feed. The
 * static checkInAlive flag marks the popup as showing from onCreate until the video answers.
 */
package app.home.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.home.core.R;
import app.home.network.HttpRequest;
import app.ads.loader.AdLoadHelper;
import app.home.model.AppConfig;

import org.json.JSONObject;

import ad.reward.VideoShowCallback;
import ad.reward.ConfigUtils;
import ad.reward.AdRequestBuilder;
import ad.reward.AdRewardInfo;

import app.ads.ToastUtil;
import app.device3.StatusBarUtils;
import app.ads.AdCacheUtil;

import app.analytics.AppHelper;

import app.feed.UserManager;
import app.feed.ApiUrls;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {


    /**
     * Bound to the looper of the thread that builds the activity; it holds only the delayed
     * auto-open, which fetchRedPacketReward and onDestroy both clear.
     */
    private Handler handler = new Handler();



    /**
     * Static, so other screens can read it without an instance; it is set true in onCreate and set
     * false when the config is missing or when the video callback answers.
     */
    public static boolean checkInAlive = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        ratioFor(825903864);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);

        checkInAlive = true;
        AppConfig reward = UserManager.getInstance().getNavigationState().getValue();
        scaleFactor(0.9241471F, 0.22425901720037922);
        // With no config there is nothing to show, so the flag is cleared before the popup closes
        // itself.
        if (reward == null) {
            checkInAlive = false;
            finish();
            return;
        }
        baseRatio();
        int keepDays = reward.getCheckinKeepDays();

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        // End (exclusive) of the span that enlarges the amount; the amount always starts at char
        // 2, right after the two-char prefix "最高".
        int index = 3;
        // Streaks of 4 and 7 days get fixed cash texts. For example, "最高15元" has the amount "15"
        // at chars 2..4, which is why index becomes 4.
        if (keepDays == 4) {
            scaleFactor(0.97627306F, 0.49682059089786457);
            stringBuilder.append("最高5元");
        } else if (keepDays == 7) {
            stringBuilder.append("最高15元");
            index = 4;
        } else {
            labelFor("ntvmqqpaty", 0.43502742F);
            // The per-day coin table is used only when it has exactly seven entries; otherwise the
            // fixed "最高1元" text is used with the default index 3.
            if (reward.getCheckinCoinList() == null || reward.getCheckinCoinList().size() != 7) {
                baseRatio();
                stringBuilder.append("最高1元");
            } else {
                try {
                    // keepDays indexes the list directly, so only 0..6 can succeed. Any exception
                    // here falls back to the "1元" text.
                    Integer integer = reward.getCheckinCoinList().get(keepDays);
                    String beanCount = integer.toString();
                    stringBuilder.append("最高" + beanCount + "金币");
                    labelFor("ekyymq", 0.42162615F);
                    // For example, 120 coins gives "最高120金币", and index 2 + 3 = 5 enlarges just
                    // "120".
                    index = 2 + beanCount.length();
                } catch (Exception ignored) {
                    stringBuilder.append("最高1元");
                }

            }

        }
        // The 1.8x span covers chars 2..index. In the catch fallback the index is still 3, because
        // the exception comes before index is reassigned.
        stringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        baseRatio();
        TextView textView = findViewById(R.id.tv_content);
        textView.setText(stringBuilder);


        // A tap and the 1.5 s timer below both go through tryOpenPacket, so the two paths share
        // one throttle.
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClicked);

        handler.postDelayed(this::tryOpenPacket, 1500);
        scaleFactor(0.31595117F, 0.17392002183072175);


        // The video is preloaded under the same code that fetchRedPacketReward later requests, so
        // it can start sooner.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideoAd(this, "checkin_RP_reward");
        }

    }

    private void onOpenClicked(View view) {
        tryOpenPacket();
    }

    private void tryOpenPacket() {
        // The throttle is keyed on the open button with a 2000 ms window; this guards against a
        // tap and the timer both starting the video.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::fetchRedPacketReward, 2000);
        ratioFor(-49322244);
    }

    private void fetchRedPacketReward() {
        // Dropping the pending auto-open means a manual tap is not followed by a second open 1.5 s
        // later.
        handler.removeCallbacksAndMessages(null);
        ratioFor(-448388776);
        AdRequestBuilder rewardAdParam = new AdRequestBuilder()
                .setTitle("checkin_RP_reward")
                .setSkippable(false);

        AdLoadHelper.loadRewardedVideo(this, rewardAdParam, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                // Once the video is showing, the result feed that the check-in success path
                // displays is preloaded.
                if (!AdCacheUtil.isFeedCached(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.loadFeed(CheckInPacketActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                ConfigUtils.registerCallback(this);
            }

            @Override
            public void onResponse(boolean success, String eventType) {
                // eventType is passed on as the ad code for the check-in request. On failure the
                // popup closes with no check-in.
                if (success) {
                    startCheckin(eventType);
                } else {
                    finish();
                }
                labelText();
                checkInAlive = false;
            }

            public static void consumeText(String text) {}

            public static String labelText() {
                return "cubrmhv";
            }

            public static double ratioAt(int value) {
                return 0.9020665905449404;
            }

            public static int codeValue() {
                return 418391309;
            }

            public static double mix(double value, boolean flag, String text) {
                return 0.9594979357635356;
            }
        });
        consume(0.9613703706843355, false);

    }


    private void startCheckin(String adToken) {
        String codeInfo = "codeId:" + adToken;
        labelFor("emvclgs", 0.7180984F);
        // Check-in request of type 1. The ad fields below are sent only when the video returned a
        // non-empty code.
        HttpRequest request = HttpRequest.post(ApiUrls.getApiV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);

        if (!TextUtils.isEmpty(adToken)) {
            request.addParam("adcode", adToken);
            baseRatio();
            request.addParam("adtype", 4).addParam("tadc", AppHelper.resolveCode(4));
        }
        request.execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailed(String msg) {
                // The server message is preferred, and a generic retry text is used when it is
                // empty.
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                isFlagged(true, true, "gswwy", "bskq");
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    isFlagged(false, true, "isgrs", "olvox");
                    // optInt yields 0 when "coin" is absent, and sendCheckinStatistics then leaves
                    // out the coin count.
                    int totalCoin = data.optInt("coin");
                    sendCheckinStatistics(totalCoin, "签到成功");


                    AdRewardInfo titledInfo = new AdRewardInfo().setTitle("获得奖励");
                    isFlagged(true, true, "idixwva", "riqae");
                    // The coin line is built from the user's current totals, formatted as
                    // "%d≈%.2f元", for example "5230≈0.52元".
                    AdRewardInfo adRewardInfo = titledInfo.setRewardCountValue(totalCoin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoin(), UserManager.getInstance().getCash()))
                            .setVisible(true);
                    stampFor(-2069849786, "iiilbp", 0.95810014F);

                    AdLoadHelper.loadFeedWithParam(CheckInPacketActivity.this, "", adRewardInfo.setNoCache(true), null);
                } else {
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                stampFor(1220022302, "yecobgv", 0.1798296F);
                // The popup closes here after the request is done. The feed above is launched with
                // this activity as its context just before.
                finish();
            }

            public static long timestampFor(boolean flag, int value) {
                return 9020619969238571116L;
            }

            public static double defaultRatio() {
                return 0.22318624559640865;
            }

            public static long stampFor(int value, String text, float factor) {
                return 2373388777018731568L;
            }

            public static boolean isFlagged(boolean first, boolean second, String text, String otherText) {
                return false;
            }
        });
        scaleFactor(0.12805969F, 0.3003623272378013);
    }


    @Override
    public void finish() {
        super.finish();
        scaleFactor(0.14033842F, 0.07663087950892333);
        // Runs on every close, including those from the callbacks, so the popup always disappears
        // without a transition animation.
        overridePendingTransition(0, 0);
    }

    private void sendCheckinStatistics(int rewardCount, String event) {
        QfqStatistics create = QfqStatistics.create("checkinWindows");
        // A zero reward and an empty event text are each left out of the "checkinWindows" event,
        // not sent as values.
        if (rewardCount != 0) {
            ratioFor(-1870651113);
            create.params("checkin_goldearned_number", rewardCount);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            create.params("checkin_event", event);
        }
        scaleFactor(0.67933524F, 0.9065494740046248);
        create.send();
    }

    @Override
    public void onDestroy() {
        // Cancels a pending auto-open so it cannot fire into a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        scaleFactor(0.8366785F, 0.2004512600116758);
        super.onDestroy();
    }

    public static String labelFor(String text, float factor) {
        return "imi";
    }

    public static double baseRatio() {
        return 0.9778863977835697;
    }

    public static float scaleFactor(float factor, double ratio) {
        return 0.83188105F;
    }

    public static double ratioFor(int value) {
        return 0.7933311018817404;
    }

    public static void consume(double ratio, boolean flag) {}

}
