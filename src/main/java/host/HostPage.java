package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A browser page (BrowserActivity, BrowserActivity2, WebViewFragment) as its JS bridges
 * (app.jsbridge.AdJsBridge, NativeAdBridge) see it. Also imported as page.HostPage.
 */
public interface HostPage {

    /** The activity that shows the page. */
    Activity getHostActivity();

    /** The page's activity (the fragment's activity for a fragment page). */
    Activity getActivity();

    /** The page's fragment, or null for an activity page. */
    Fragment getFragment();

    /** Calls the page's JS function methodName with jsonData. */
    void callJs(String methodName, String jsonData);

    /** Tells the page it is shown again (lifecycle event). */
    void reloadWebView();

    /** Tells the page that no ad is available (empty ad response). */
    void pauseWebView();

    /** Calls the page's JS callback methodName with an integer result. */
    void callJsCallback(String methodName, int result);

    /** A coin (1) or gift (2) reward dialog the page asked for, with its JSON. */
    void handleAdMessage(int actionType, String jsonData);

    /** A new page style (toolbar, status bar, buttons) as JSON. */
    void updateConfig(String jsonConfig);
}
