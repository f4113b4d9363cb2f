package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.home.web.WebViewActivity;
import app.pageconfig.NavBarConfig;

/** The web page activity WebNavigator and the JS bridges open. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static Intent pageIntent(String url, NavBarConfig config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", config.toString());
        return intent;
    }

    @Test
    public void webPageOpensItsUrlUnderItsTitle() {
        NavBarConfig config = new NavBarConfig().setPenetrable(false).setTitle("隐私政策").setToolbarBgColor("#ee4235").setHasBack(true);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                pageIntent("http://127.0.0.1/page/help/privacy_protocol", config)).setup().get();

        assertEquals("http://127.0.0.1/page/help/privacy_protocol", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertTrue(findText((ViewGroup) page.getWindow().getDecorView(), "隐私政策"));
    }

    @Test
    public void pageWithoutUrlCloses() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                pageIntent(null, new NavBarConfig())).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void penetrablePageHidesItsToolbarAndBackLeavesThePage() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                pageIntent("http://127.0.0.1/raise/home", new NavBarConfig().setPenetrable(true).setTitle("x"))).setup().get();
        assertFalse(findText((ViewGroup) page.getWindow().getDecorView(), "x"));
        page.onBackPressed();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(page.isFinishing());
    }

    private static boolean findText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.isShown() && text.contentEquals(((TextView) child).getText())) {
                return true;
            }
            if (child instanceof ViewGroup && findText((ViewGroup) child, text)) {
                return true;
            }
        }
        return false;
    }
}
