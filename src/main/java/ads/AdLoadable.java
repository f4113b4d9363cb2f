package ads;

import app.listener.AdRequestParams;

/**
 * An adapter that can be preloaded (AdLoaderImpl calls setLoadListener). Each adapter overrides
 * one of the names below; the others forward down the chain to it.
 */
public interface AdLoadable {

    default void setLoadListener(AdRequestParams params) {
        loadAdIfConfigReady(params);
    }

    default void loadAdIfConfigReady(AdRequestParams params) {
        attachListener(params);
    }

    default void attachListener(AdRequestParams params) {
        onAdLoaded(params);
    }

    default void onAdLoaded(AdRequestParams params) {
        showAd(params);
    }

    default void showAd(AdRequestParams params) {
        requestAd(params);
    }

    default void requestAd(AdRequestParams params) {
        preload(params);
    }

    default void preload(AdRequestParams params) {
        showWhenReady(params);
    }

    default void showWhenReady(AdRequestParams params) {
        if (params != null) {
            params.onError(-1, "");
        }
    }
}
