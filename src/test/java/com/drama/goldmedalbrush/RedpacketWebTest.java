package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.bridge.JsBridge2;
import app.drama.main.ui.web.RedpacketWebActivity;

/** The red-packet web page (the Application's second main activity) and its "DRQFQ" bridge. */
@RunWith(RobolectricTestRunner.class)
public class RedpacketWebTest {

    private static RedpacketWebActivity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedpacketWebActivity.class)
                .putExtra("url", "http://127.0.0.1/redpacket/home");
        return Robolectric.buildActivity(RedpacketWebActivity.class, intent).setup().get();
    }

    @Test
    public void pageOpensItsUrlAndPageTakesOverBack() {
        RedpacketWebActivity page = openPage();
        WebView webView = page.getWebView();
        assertEquals("http://127.0.0.1/redpacket/home", shadowOf(webView).getLastLoadedUrl());

        JsBridge2 bridge = (JsBridge2) shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.registerOnBackPressedListen();
        assertTrue(page.isJsBackEnabled());
        // a volume key still goes to the system, not to the page's back
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals("http://127.0.0.1/redpacket/home", shadowOf(webView).getLastLoadedUrl());

        page.onBackPressed();
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals("javascript:onBack()", shadowOf(webView).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        bridge.onBackPressedFinished();
        assertTrue(page.isFinishing());
    }

    @Test
    public void bindResultGoesToTheFunctionThePageNamed() {
        RedpacketWebActivity page = openPage();
        WebView webView = page.getWebView();
        // the bind flow: the bridge names the JS function, the login result arrives through
        // LoadingStateHolder; the first notification is only consumed
        page.requestBind("onBound");
        share.LoadingStateHolder.getInstance().setLoading(true);
        share.LoadingStateHolder.getInstance().setLoading(false);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals("javascript:onBound(\"{\\\"result\\\":\\\"0\\\"}\")", shadowOf(webView).getLastLoadedUrl());
    }
}
