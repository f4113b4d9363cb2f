package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.bridge.JsBridge2;
import app.core.main.ui.web.base.WebFragment;
import loader.AdLoader;
import params.AdParams;

/** W2: the web tab loads its page, and the "QFQ_SYSTEM" ad-position callback reaches the page. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    @Test
    public void webTabLoadsItsPageAndAnswersTheAdPositionCallback() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragment tab = new WebFragment();
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", "http://127.0.0.1/tab/home");
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        WebView inner = (WebView) tab.getWebView().getView();
        assertEquals("http://127.0.0.1/tab/home", shadowOf(inner).getLastLoadedUrl());

        shadowOf(inner).getWebViewClient().onPageFinished(inner, "http://127.0.0.1/tab/home");
        JsBridge2 bridge = (JsBridge2) shadowOf(inner).getJavascriptInterface("QFQ_SYSTEM");
        bridge.registerAdPosCallback("placeAd");
        AdLoader.getInstance().setParams(new AdParams(10, 20, 300, 1.5f, 1, "c1", 7, 0.5625f));
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals("javascript:placeAd(10,20,300,1.500000,1,\"c1\",7,0.6)", shadowOf(inner).getLastLoadedUrl());
    }
}
