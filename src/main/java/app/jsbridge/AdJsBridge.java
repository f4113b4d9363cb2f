package app.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import host.HostPage;

/**
 * Page bridge of the browser pages: reward dialogs (coin = 1, gift = 2), page style updates,
 * closing the page, and the WeChat share / download results the page's receivers pass on.
 */
public class AdJsBridge {

    /** Page function that gets the WeChat share result (1 shared, 0 not). */
    public static final String SHARE_RESULT_CALLBACK = "onWxShareResult";
    /** Page function that gets download progress JSON. */
    public static final String DOWNLOAD_CALLBACK = "onDownloadEvent";

    private final HostPage host;

    public AdJsBridge(HostPage host) {
        this.host = host;
    }

    private void runOnPage(Runnable task) {
        Activity activity = host.getHostActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(task);
        }
    }

    @JavascriptInterface
    public void showCoinDialog(String json) {
        runOnPage(() -> host.handleAdMessage(1, json));
    }

    @JavascriptInterface
    public void showGiftDialog(String json) {
        runOnPage(() -> host.handleAdMessage(2, json));
    }

    @JavascriptInterface
    public void setPageConfig(String json) {
        host.updateConfig(json);
    }

    @JavascriptInterface
    public void closePage() {
        runOnPage(() -> host.getHostActivity().finish());
    }

    /** From the WeChat share receiver. */
    public void onShareResult(int result) {
        host.callJsCallback(SHARE_RESULT_CALLBACK, result);
    }

    /** From the download receiver. */
    public void onDownloadEvent(String json) {
        host.callJs(DOWNLOAD_CALLBACK, json);
    }
}
