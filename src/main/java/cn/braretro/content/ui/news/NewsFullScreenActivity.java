/*
 * Hosts the full-screen tabbed news page by giving the base activity its layout; getTitleKey
 * returns a fixed string.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 新闻全屏入口（分类 tab）
 */
public class NewsFullScreenActivity extends TTBaseActivity {

    // 语用：声明本页面使用的布局
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static String getTitleKey(float seed) {
        return "knrb";
    }
}
