package app.analytics;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import ads.AdSdk;
import ads.FullScreenVideoProvider;
import ads.SimpleAdLoader;
import app.sdk.ad.common.bean.AdCacheState;

/**
 * The full-screen video loader behind AdSdk.getFullScreenProvider(): loadAd fetches a full-screen
 * video for an ad code through the ad factory and keeps it; showAd plays the kept one (loading it
 * first when there is none).
 */
public class SimpleAdLoaderImpl implements SimpleAdLoader {

    private static final String TAG = "SimpleAdLoader";

    private final Map<String, FullScreenVideoProvider> providers = new HashMap<>();

    @Override
    public void loadAd(Activity activity, String tag) {
        provider(activity, tag);
    }

    @Override
    public void showAd(Activity activity, String adCode, boolean showSplashAd) {
        FullScreenVideoProvider provider = provider(activity, adCode);
        if (provider == null) {
            return;
        }
        providers.remove(key(adCode));
        provider.loadAd(new FullScreenVideoProvider.FullScreenListener() {
            @Override
            public void onAdClose(AdCacheState actionState) {
            }

            @Override
            public void onError(int code, String msg) {
                Log.w(TAG, "full-screen video " + adCode + " failed: " + code + " " + msg);
            }

            @Override
            public void onAdShow(String audiovolume) {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        }, showSplashAd);
    }

    private static String key(String adCode) {
        return adCode == null ? "" : adCode;
    }

    private FullScreenVideoProvider provider(Activity activity, String adCode) {
        if (activity == null || AdSdk.getAdFactory() == null) {
            return null;
        }
        FullScreenVideoProvider provider = providers.get(key(adCode));
        if (provider == null) {
            provider = AdSdk.getAdFactory().getFullScreenProvider(activity, TextUtils.isEmpty(adCode) ? null : adCode, null);
            if (provider != null) {
                providers.put(key(adCode), provider);
            }
        }
        return provider;
    }
}
