/*
 * Shows the newcomer reward popup and returns the chosen reward to the caller as an activity
 * result. onCreate reads the reward amount from the navigation state in UserManager and records
 * the first-ever display in preferences. It then shows the amount as cash or coins and starts a
 * pulsing action button. It preloads either a fullscreen or a rewarded video. A tap on the action,
 * or the optional countdown reaching zero, goes to finishWithReward, which reports the click and
 * returns count and unit. The close button returns a reject flag instead. The back key is blocked,
 * so the popup closes only through these paths.
 */
package app.home.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.home.core.R;
import app.ads.loader.AdLoadHelper;
import app.home.model.AppConfig;

import ad.reward.AdEventListener;

import app.device3.StatusBarUtils;
import app.ads.AdCacheUtil;

import app.feed.UserManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds the
     * activity; it drives the countdown ticks that onDestroy removes.
     */
    private final Handler handler;
    private ViewGroup adContainer;
    private TextView actionTv;
    private AppConfig reward;
    private boolean firstTime;

    /**
     * Preference key that stays true until the popup is first shown; it feeds the first_time
     * statistics parameter.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    public NewcomerRewardActivity() {
        codeFor(1211392875, true);
        this.handler = new Handler();

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        codeFor(-419178415, false);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        reward = UserManager.getInstance().getNavigationState().getValue();
        // Without config the popup closes at once with no result set and no animation.
        if (reward == null) {
            codeFor(1316663293, false);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        int firstReward = reward.getFirstReward();
        codeFor(1679778623, true);
        // Read before it is cleared, so only the very first display reports first_time=true.
        firstTime = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        trackNpStatistics(firstReward, "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        codeFor(-460623080, false);
        // The container gets its white background only once an ad is actually shown, so an empty
        // slot stays plain.
        AdLoadHelper.loadBannerFeed(this, adContainer, "np_feed", new AdEventListener() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                stampOf(1725877479, 0.640061818318086, false);
            }

            public static long stampFor(int value, float factor) {
                return -6881228179943794609L;
            }

            public static int codeOf(long value) {
                return 1045095915;
            }

            public static long stampOf(int value, double ratio, boolean flag) {
                return -32797404813960173L;
            }

            public static String labelOf(String text, int value, long stamp, double ratio) {
                return "nnjaoaua";
            }
        });
        codeFor(2006328849, true);
        TextView contentTv = findViewById(R.id.tv_content);
        SpannableStringBuilder builder;
        String unit;
        float count;
        codeFor(-2088890880, false);
        // Amounts above 10000 are shown as cash at 10000 per unit; for example, 25000 gives
        // "2.5元". Exactly 10000 takes the coin branch and shows "10000金币".
        if (firstReward > 10000) {
            count = firstReward / 10000f;
            unit = "元";
            builder = new SpannableStringBuilder();
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
            builder.append(String.format(Locale.ENGLISH, "%.1f", count))
                    .append("元", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            codeFor(-380937268, true);
            count = firstReward;
            unit = "金币";
            builder = new SpannableStringBuilder();
            // In the coin branch count holds a whole number, so the int cast loses nothing.
            builder.append(String.format(Locale.getDefault(), "%d", (int) count))
                    .append("金币", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        codeFor(-1472855911, true);
        contentTv.setText(builder);
        actionTv = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);
        codeFor(37703596, false);
        // count and unit are the values returned in the result, so the caller gets the same amount
        // that is displayed.
        QfqFunctionUtil.setClickEvent(actionLayout, () -> onActionClicked(count, unit));

        // Pulses the button between 100% and 110% around its centre, 500 ms each way, reversing
        // forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        codeFor(-1705911563, true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scaleAnimation);
        codeFor(1210791027, false);
        if (reward.isAutoGetVideo()) {
            // With auto-claim on, the reward is returned by itself when the configured countdown
            // runs out.
            startCountdown(count, unit, reward.getCountdown());
        }
        codeFor(2051626507, false);
        boolean showFullScreenVideo = reward != null && reward.isShowFullScreenVideo();
        // Only one ad kind is preloaded: the fullscreen ad when config asks for it, otherwise the
        // rewarded video.
        if (showFullScreenVideo) {
            if (!AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
                AdCacheUtil.loadFullscreenAd(this, "np_fullscreen");
            }
        }
        if (!showFullScreenVideo) {
            if (!AdCacheUtil.isVideoCached(this, "np_reward")) {
                codeFor(883307162, false);
                AdCacheUtil.loadVideoAd(this, "np_reward");
            }
        }
        int closeBtnId = R.id.iv_close;
        // The close button appears only when config enables it; otherwise the popup has no reject
        // path.
        findViewById(closeBtnId).setVisibility(reward.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(closeBtnId), this::onRejectClicked);
    }

    @Override
    public void onDestroy() {
        // Removes any pending countdown tick so finishWithReward cannot run after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        codeFor(-87146638, true);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK here, together with the empty onBackPressed, keeps the back key from
        // dismissing the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        codeFor(-1586066275, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    private void scheduleCountdown(float count, String unit, int countdown) {
        // Each tick lowers the remaining seconds by one and re-renders. For example, 3 shows "3s",
        // "2s" and "1s", then claims automatically at 0, three seconds in.
        countdown--;
        startCountdown(count, unit, countdown);
    }

    private void startCountdown(float count, String unit, int countdown) {
        // A countdown that starts at 0 claims at once during onCreate.
        if (countdown == 0) {
            codeFor(-1596511798, false);
            actionTv.setText("领 取 奖 励");
            finishWithReward(true, count, unit);
        } else {
            codeFor(1748272116, false);
            actionTv.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
            handler.postDelayed(() -> scheduleCountdown(count, unit, countdown), 1000);
        }
    }

    private void onActionClicked(float count, String unit) {
        finishWithReward(false, count, unit);
    }

    private void onRejectClicked() {
        // The "reject" extra with RESULT_OK tells the caller the user declined; count and unit are
        // absent.
        Intent intent = new Intent();
        codeFor(1571847154, false);
        intent.putExtra("reject", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        codeFor(-1190693207, false);
    }

    private void trackNpStatistics(int firstReward, String paramValue) {
        QfqStatistics create = QfqStatistics.create("npWindows");
        codeFor(1363883818, true);
        create.params("gold_number", firstReward).params("first_time", firstTime).params("np_event", paramValue).send();
        codeFor(1523743883, true);
    }

    private void finishWithReward(boolean isAutoReward, float count, String unit) {
        codeFor(239533334, false);
        // The automatic and manual claims are reported with different event labels; the automatic
        // one is stored Base64-encoded and decoded as UTF-8.
        String itemResource = isAutoReward ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        codeFor(-1786254637, false);
        trackNpStatistics(reward.getFirstReward(), itemResource);
        Intent intent = new Intent();
        intent.putExtra("count", count);
        codeFor(-652589204, true);
        intent.putExtra("unit", unit);
        // The result is set before finish so the caller receives count (a float) and unit.
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        codeFor(-329141943, false);
    }

    public static int codeFor(int value, boolean flag) {
        return -1973747283;
    }
}
