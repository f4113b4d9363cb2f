/*
 * Hosts an ad web page and exposes a JsBridge2 named DRQFQ whose host callbacks map page requests
 * onto this activity: ads, reload, back handling, account binding and JavaScript calls. The
 * speed-up flow spans two screens: the page asks for it, a RoundRedpacketRewardDialog activity
 * opens, and the result returns as a RewardEvent on the EventBus, which this activity receives
 * from onCreate until onDestroy. A successful result goes back to the page through
 * openSpeedupRoundRedpacketResult.
 */
package app.drama.main.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.advert.AdvertItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import app.core.main.ui.web.base.AdWebActivity;

import app.bridge.JsBridge2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import event.RewardEvent;

import app.host.BridgeHost;

public class RedpacketWebActivity extends AdWebActivity {
    /**
     * Set when a speed-up dialog is started and cleared when its RewardEvent arrives, successful or not.
     * Repeated JS requests therefore open one dialog at a time.
     */
    private boolean isSpeedup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();
        getWebView().addJavascriptInterface(new JsBridge2(this, new BridgeHost() {
            @Override
            public void showAdvert(AdvertItem advertItem) {
                showAdView(advertItem);
            }

            @Override
            public void onVideoAdClose(String currency, boolean finish) {
                if (getWebView() != null) {
                    // Null or empty currency becomes an empty quoted string, so the page receives
                    // QFQ.onVideoAdClose("",true) rather than a bare null.
                    evaluateJs(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", jsString(TextUtils.isEmpty(currency) ? "" : currency), finish));
                }
            }

            @Override
            public void onReloadRequest() {
                reload();
            }

            @Override
            public void onBackPressedFinished() {
                goBack();
            }

            @Override
            public void onFunName(String currency) {
                requestBind(currency);
            }

            @Override
            public void evaluateJs(String call) {
                if (getWebView() != null) {
                    // Calls are dropped once the WebView is gone instead of reaching callJs.
                    callJs(call);
                }
            }

            @Override
            public void onBackPressed() {
                enableJsBack();
            }

            @Override
            public void onSpeedupRequest() {
                if (isSpeedup) {
                    return;
                }
                isSpeedup = true;
                startActivity(new Intent(getApplicationContext(), RoundRedpacketRewardDialog.class)
                        .putExtra("speedup", true));
            }
        }), "DRQFQ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpeedupEvent(RewardEvent event) {
        // Events that arrive while no speed-up dialog is open are ignored; a failed event clears
        // the flag without calling the page, and canWithdraw is sent as 1 or 0.
        if (isSpeedup && event != null) {
            isSpeedup = false;
            if (event.isSucceed) {
                callJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d)", event.canWithdraw?1:0));
            }
        }
    }

    private static String jsString(String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    public static float computeWeight(long seed, float factor, long salt) {
        return 0.7611969F;
    }

    public static boolean isAboveThreshold(float value) {
        return false;
    }

    public static void markIdle() {
    }
}
