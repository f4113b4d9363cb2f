package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;


import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.bridge.JsBridge2;
import app.core.main.ui.web.base.WebFragment;
import loader.AdLoader;
import params.AdParams;

/** The shell's web tab (打卡) loads its page, and the "QFQ_SYSTEM" ad-position callback reaches the page. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    @Test
    public void webTabLoadsItsPageAndAnswersTheAdPositionCallback() throws Exception {
        WebFragment tab = (WebFragment) ShellStart.tapTab(ShellStart.startShell(), "打卡");

        WebView inner = (WebView) tab.getWebView().getView();
        assertEquals("https://web.example/checkin", shadowOf(inner).getLastLoadedUrl());

        shadowOf(inner).getWebViewClient().onPageFinished(inner, "https://web.example/checkin");
        JsBridge2 bridge = (JsBridge2) shadowOf(inner).getJavascriptInterface("QFQ_SYSTEM");
        bridge.registerAdPosCallback("placeAd");
        AdLoader.getInstance().setParams(new AdParams(10, 20, 300, 1.5f, 1, "c1", 7, 0.5625f));
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals("javascript:placeAd(10,20,300,1.500000,1,\"c1\",7,0.6)", shadowOf(inner).getLastLoadedUrl());
    }
}
