/*
 * Activity hosting the single-feed news page. It only names its layout for the base activity, and
 * its static helpers return fixed values or do nothing.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static float scaleFactor(boolean flag, String key) {
        return 0.4775415f;
    }

    public static int getMaxRetry() {
        return -1711619912;
    }

    public static void notifyProgress(float progress, boolean isLoading, boolean hasNext, int total) {
    }

    public static float calcRatio(boolean flagA, long time, int total) {
        return 0.17935061f;
    }

    public static void resetState(int retry, boolean force) {
    }
}
