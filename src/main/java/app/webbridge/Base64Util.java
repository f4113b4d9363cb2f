package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.home.web.WebViewActivity;
import app.pageconfig.NavBarConfig;

/**
 * Base of the JS bridges (app.bridge.JsBridge): holds the page's activity and, for a web tab, its
 * fragment weakly, and opens inner web pages.
 */
public abstract class Base64Util {

    /** Work that needs a live activity, run on its UI thread by runWithActivity. */
    public interface ActivityTask {
        void run(Activity activity);
    }

    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;

    public Base64Util(Activity activity) {
        this(activity, null);
    }

    public Base64Util(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public abstract void runWithActivity(ActivityTask task);

    public abstract void switchTab(String tab);

    public abstract void openInnerWeb(String url, String title);

    public abstract void openWebModuleWithType(int type, String url, String title);

    /**
     * Opens url in the app's web page with a toolbar titled title. Nothing happens without an
     * activity or a URL.
     */
    public void openWeb(String url, String title, Activity activity) {
        if (activity == null) {
            activity = activityRef.get();
        }
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        NavBarConfig config = new NavBarConfig().setPenetrable(false).setTitle(title == null ? "" : title)
                .setToolbarBgColor("#ee4235").setHasBack(true).setHasClose(true);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        intent.putExtra(WebViewActivity.EXTRA_PAGE_CONFIG, config.toString());
        activity.startActivity(intent);
    }
}
