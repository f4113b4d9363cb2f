/*
 * Gives a tab fragment built from a QfqModuleConfig the same page bridge as RedpacketWebActivity:
 * newInstance stores the module url and its ext JSON as arguments, and setupWebView attaches
 * JsBridge2 under the name DRQFQ. Page ads show only when the host activity is DramaHomeActivity.
 * A speed-up request opens RoundRedpacketRewardDialog and waits for a RewardEvent on the EventBus,
 * then reports canWithdraw and speedup to the page as 1 or 0.
 */
package app.drama.main.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.advert.AdvertItem;

import app.drama.main.activity.DramaHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import app.core.main.ui.web.base.WebFragment;

import app.bridge.JsBridge2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import event.RewardEvent;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.host.BridgeHost;

import app.module.core.ui.widget.SwipeWebView;

public class RedpacketWebFragment extends WebFragment {
    /**
     * True from a speed-up request until the matching RewardEvent arrives.
     */
    private boolean isSpeedup;

    public static RedpacketWebFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", moduleConfig.getUrl());
        String ext = QfqStringUtil.toJson(moduleConfig.getExt());
        // The pageconfig argument is left out when ext serializes to empty, so code reading the
        // arguments must allow it to be absent.
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }
        RedpacketWebFragment fragment = new RedpacketWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated can run again for the same fragment when its view is rebuilt, and
        // EventBus throws on a second register, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupWebView() {
        super.setupWebView();
        getWebView().addJavascriptInterface(new JsBridge2(this, new BridgeHost() {
            @Override
            public void showAdvert(AdvertItem advertItem) {
                // Ad requests from the page are dropped when the fragment sits in any other
                // activity.
                if (getActivity() instanceof DramaHomeActivity) {
                    updateAd(advertItem);
                }
            }

            @Override
            public void onVideoAdClose(String currency, boolean finish) {
                // Posted through SwipeWebView.postLoadUrl as a javascript: URL; the cast expects
                // getWebView to return a SwipeWebView.
                if (getWebView() != null) {
                    ((SwipeWebView) getWebView()).postLoadUrl(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", jsString(TextUtils.isEmpty(currency) ? "" : currency), finish));
                }
            }

            @Override
            public void onReloadRequest() {
                reload();
            }

            @Override
            public void onBackPressedFinished() {
                exitPage();
            }

            @Override
            public void onFunName(String currency) {
                bindWechat(currency);
            }

            @Override
            public void evaluateJs(String call) {
                // Qualified with the fragment so the fragment's evaluateJs runs; an unqualified
                // call would resolve to this host method and call itself.
                RedpacketWebFragment.this.evaluateJs(call);
            }

            @Override
            public void onBackPressed() {
                requestExit();
            }

            @Override
            public void onSpeedupRequest() {
                if (isSpeedup) {
                    return;
                }
                // Blocks further speed-up dialogs until the dialog's RewardEvent clears the flag.
                isSpeedup = true;
                startActivity(new Intent(getContext(), RoundRedpacketRewardDialog.class)
                        .putExtra("speedup", true));
            }
        }), "DRQFQ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpeedupEvent(RewardEvent event) {
        if (isSpeedup && event != null) {
            isSpeedup = false;
            if (event.isSucceed) {
                // Unlike the activity version, a second flag, event.speedup, goes to the page as 1
                // or 0; a failed event only clears isSpeedup.
                evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", event.canWithdraw ? 1 : 0, event.speedup ? 1 : 0));
            }
        }
    }

    private static String jsString(String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    public static long scaleToken(float factor) {
        return 2968825592410644872L;
    }

    public static long buildToken(double weight, String tag, float x, float y) {
        return 379235891651329480L;
    }

    public static void logPair(int firstCode, String firstTag, int secondCode, String secondTag) {
    }

    public static long nextToken() {
        return -3137506838266142532L;
    }
}
