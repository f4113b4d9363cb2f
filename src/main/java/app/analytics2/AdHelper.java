package app.analytics2;

import android.text.TextUtils;

/**
 * JavaScript calls from the browser pages into their web page (also imported as
 * helper.HybridBridge): a named function with a JSON argument, the page-shown event and the
 * empty ad response. Each call is posted to the web view's thread.
 */
public class AdHelper {

    /** Page function called when the page is shown again. */
    public static final String PAGE_SHOW_JS = "javascript:window.onPageShow&&window.onPageShow()";
    /** Page function called when no ad is available. */
    public static final String EMPTY_AD_JS = "javascript:window.onAdResponse&&window.onAdResponse(null)";

    /** Builds "javascript:method(json)"; a null or empty json becomes no argument. */
    public static String buildCall(String method, String json) {
        return "javascript:" + method + "(" + (TextUtils.isEmpty(json) ? "" : json) + ")";
    }

    public static void sendCombined(com.tencent.smtt.sdk.WebView webView, String method, String json) {
        if (webView != null && !TextUtils.isEmpty(method)) {
            String js = buildCall(method, json);
            webView.post(() -> webView.loadUrl(js));
        }
    }

    public static void sendDefault(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl(PAGE_SHOW_JS));
        }
    }

    public static void sendEmpty(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl(EMPTY_AD_JS));
        }
    }

    public static void sendCombined(android.webkit.WebView webView, String method, String json) {
        if (webView != null && !TextUtils.isEmpty(method)) {
            String js = buildCall(method, json);
            webView.post(() -> webView.loadUrl(js));
        }
    }

    public static void sendDefault(android.webkit.WebView webView) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl(PAGE_SHOW_JS));
        }
    }

    public static void sendEmpty(android.webkit.WebView webView) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl(EMPTY_AD_JS));
        }
    }
}
