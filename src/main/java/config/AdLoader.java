package config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.home.BaseSdkApplication;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The bottom-tab settings app.ad.widget.ModuleTabBar reads: tall mode, the tab selected first, and
 * each tab's dot. A dot the bar has persisted (ModuleTabBar.persistTabDot, key
 * "TAB_DOT_KEY_PREFIX_" + url, else name) is read back from there.
 */
public class AdLoader {

    private static final String TAB_DOT_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";
    private static final AdLoader INSTANCE = new AdLoader();

    private boolean tallMode;
    private int currentIndex;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public boolean isTallMode() {
        return tallMode;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public TabDot getTabDot(String url, String name) {
        Context context = BaseSdkApplication.application;
        String key = TextUtils.isEmpty(url) ? name : url;
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String json = QfqPreferencesUtil.getString(context, TAB_DOT_KEY_PREFIX + key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, TabDot.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
