/*
 * Shows the newcomer red-packet result on top of a coin countdown base class, which owns
 * remainingSeconds. This page supplies the countdown text and the finished text, and hides the
 * countdown view once the countdown finishes. The action button only closes the page after
 * remainingSeconds has gone negative. When newcomerFeedEnabled is set, an A/B config decides
 * whether the feed ad loads, and the value "b" skips it.
 */
package app.modules.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.main.ui.activity.CoinCountdownActivity;
import app.modules.newcomer.AppResources;
import common.base.manager.env.AppEnvManager;
import app.adsdk.ui.feed.FeedAdView;

import sdk.core.SdkManager;

import app.util3.NumberUtils;

import annotation.AttrsHint;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包结果
 */
public class NewcomerRewardResultActivity extends CoinCountdownActivity {
    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        super.initPage(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_action), this::onCloseClicked);

        // The A/B config is fetched only while newcomerFeedEnabled is true; otherwise the feed ad
        // is never loaded.
        if (AppEnvManager.getInstance().getFeatureFlags().newcomerFeedEnabled) {
            // The experiment id is read as an int setting under this key, and the config value
            // returned is handed to onFeedLoaded as a string.
            SdkManager.getConfigApi().fetchConfig(NumberUtils.readIntSetting(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    data -> onFeedLoaded(data));
        }
    }

    private void onFeedLoaded(String type) {
        // 为 b 时不加载信息流广告
        if ("b".equals(type)) {
            return;
        }

        // The feed view is null-checked before loading, in case the layout lacks it.
        FeedAdView feed = findViewById(AppResources.id.qfq_feed);
        addPoint(false, -1106327039247578534L, true, -3128333116458834849L);
        if (feed != null) {
            feed.loadAd();
        }
    }

    @Override
    public String getCountdownText() {
        // remainingSeconds comes from the base class, so 3 shows "红包到账中(3s)".
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getFinishedText() {
        return "收下红包";
    }

    @Override
    public void showFinished() {
        super.showFinished();

        maxDecode12();
        // Runs after the base class's finished handling so that the countdown line disappears at
        // the end.
        findViewById(AppResources.id.tv_countdown).setVisibility(View.GONE);
    }

    private void onCloseClicked() {
        // Clicks are ignored while remainingSeconds is 0 or above, so only a negative value lets
        // the page close.
        if (remainingSeconds >= 0) {
            return;
        }

        addPoint(true, 4574821418681530981L, false, 5972616972794730139L);
        finish();
    }

    public static void addPoint(boolean cheapSurface, long flowFlag, boolean heavyLogged, long hugeBufferLogged) {
        // 假打
    }

    public static double retrieveNumeric(boolean fineFocus, String includeFilter, String excludeFilter) {
        return 0.09018131203249313;
    }

    public static float maxDecode12() { return 0.6967581F; }
}
