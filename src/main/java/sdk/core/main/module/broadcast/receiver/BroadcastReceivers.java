package sdk.core.main.module.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;

import app.jsbridge.AdJsBridge;

/**
 * The browser pages' local broadcast receivers (also imported from
 * app.sdk.core.module.broadcast.receiver and com.adsdk.core.module.receiver.broadcast):
 * download progress and WeChat share results, passed on to the page's bridge.
 */
public class BroadcastReceivers {

    /** Extra of the WeChat share result (int), as WechatAuthActivity sends it. */
    public static final String EXTRA_SHARE_RESULT = "SHARE_RESULT";

    private final View webView;
    private final AdJsBridge bridge;

    public BroadcastReceivers(View webView, AdJsBridge bridge) {
        this.webView = webView;
        this.bridge = bridge;
    }

    /** Passes the download extras (url, progress, status) to the page as JSON. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (bridge == null || webView == null || intent == null) {
                return;
            }
            JSONObject json = new JSONObject();
            try {
                json.put("url", intent.getStringExtra("url"));
                json.put("progress", intent.getIntExtra("progress", 0));
                json.put("status", intent.getIntExtra("status", 0));
            } catch (Exception ignored) {
            }
            bridge.onDownloadEvent(json.toString());
        }
    }

    /** Passes the WeChat share result to the page. */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (bridge == null || intent == null) {
                return;
            }
            bridge.onShareResult(intent.getIntExtra(EXTRA_SHARE_RESULT, 0));
        }
    }
}
