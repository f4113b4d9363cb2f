package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.ads2.ChannelAdRegistry;
import app.core.ad.data.bean.AdConfigData;
import app.listener.AdRequestParams;
import app.sdk.ad.common.bean.AppConfig;

/**
 * Load-with-retry helper shared by the ad adapters (app.ads2.*): it fetches one platform ad
 * through its AdLoaderBridge, keeps it until shown, and hands it to the bridge to show. A failed
 * fetch for a waiting listener is retried once before the failure is reported.
 * The adapters name the same two operations differently: a call whose argument is an
 * AdRequestParams preloads (and reports to it), any other argument is the listener the ad is
 * shown to. The static getInstance() is the application-wide loader that takes the app's
 * interceptor and modules at start (BaseSdkApplication).
 */
public class AdLoader<T, L> {

    private static volatile AdLoader<Object, Object> instance;

    private final String platform;
    private final int type;
    private final String codeId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // The fetched ad is kept in ChannelAdRegistry under (platform, type, codeId), so it outlives
    // this loader: the next adapter built for the same unit shows it.
    private boolean loading;
    private L pendingListener;
    private AdLoaderBridge<T, L> pendingBridge;
    private AdRequestParams pendingParams;
    private Interceptor interceptor;
    private AppConfig config;

    public AdLoader(String platform, int type, String codeId) {
        this.platform = platform;
        this.type = type;
        this.codeId = codeId;
    }

    public static AdLoader<Object, Object> getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader<>("", 0, "");
                }
            }
        }
        return instance;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }

    /** The server's app config (the ad config's template), once the ad SDK has it; else null. */
    public AppConfig getConfig() {
        if (config == null) {
            AdConfigData.AdConfigModel fetched = ad.sdk.init.AdSdkManager.getInstance().getAdConfig();
            return fetched == null ? null : fetched.getTemplate();
        }
        return config;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    public void init(Context context, List<AppModule> modules) {
        if (modules == null) {
            return;
        }
        for (AppModule module : modules) {
            if (module != null) {
                module.init(context);
            }
        }
    }

    public String getPlatform() {
        return platform;
    }

    public int getType() {
        return type;
    }

    public String getCodeId() {
        return codeId;
    }

    public boolean isReady() {
        return ChannelAdRegistry.isReady(platform, type, codeId);
    }

    public void load(AdLoaderBridge<T, L> bridge, Object arg) {
        dispatch(bridge, arg);
    }

    public void show(AdLoaderBridge<T, L> bridge, Object arg) {
        dispatch(bridge, arg);
    }

    public void bind(AdLoaderBridge<T, L> bridge, Object arg) {
        dispatch(bridge, arg);
    }

    public void preload(AdLoaderBridge<T, L> bridge, Object arg) {
        dispatch(bridge, arg);
    }

    public void notifyLoaded(AdLoaderBridge<T, L> bridge, Object arg) {
        dispatch(bridge, arg);
    }

    public void loadWith(AdLoaderBridge<T, L> bridge, Object arg) {
        dispatch(bridge, arg);
    }

    public void attach(AdLoaderBridge<T, L> bridge, Object arg) {
        dispatch(bridge, arg);
    }

    public void setListener(AdLoaderBridge<T, L> bridge, Object arg) {
        dispatch(bridge, arg);
    }

    /** Drops the kept ad and any waiting listener. */
    public synchronized void clear() {
        ChannelAdRegistry.put(platform, type, codeId, null);
        pendingListener = null;
        pendingBridge = null;
        pendingParams = null;
    }

    public void cancel() {
        clear();
    }

    public void reset() {
        clear();
    }

    @SuppressWarnings("unchecked")
    private void dispatch(AdLoaderBridge<T, L> bridge, Object arg) {
        if (arg instanceof AdRequestParams) {
            preloadInternal(bridge, (AdRequestParams) arg);
        } else {
            showInternal(bridge, (L) arg);
        }
    }

    private void preloadInternal(AdLoaderBridge<T, L> bridge, AdRequestParams params) {
        boolean fetch;
        synchronized (this) {
            if (isReady()) {
                fetch = false;
            } else {
                pendingParams = params;
                fetch = !loading;
                loading = true;
            }
        }
        if (!fetch) {
            if (isReady() && params != null) {
                params.onSuccess();
            }
            return;
        }
        fetch(bridge, 1);
    }

    @SuppressWarnings("unchecked")
    private void showInternal(AdLoaderBridge<T, L> bridge, L listener) {
        T ad;
        boolean fetch = false;
        synchronized (this) {
            ad = (T) ChannelAdRegistry.take(platform, type, codeId);
            if (ad == null) {
                pendingListener = listener;
                pendingBridge = bridge;
                if (!loading) {
                    loading = true;
                    fetch = true;
                }
            }
        }
        if (ad != null) {
            bridge.showAd(ad, listener);
        } else if (fetch) {
            fetch(bridge, 1);
        }
    }

    private void fetch(final AdLoaderBridge<T, L> bridge, final int retriesLeft) {
        bridge.requestAd(new LoadCallback<T>() {
            @Override
            public void onLoaded(String adId, T ad) {
                handler.post(() -> onFetched(bridge, ad));
            }

            @Override
            public void onError(int code, String msg) {
                handler.post(() -> onFetchFailed(bridge, retriesLeft, code, msg));
            }
        });
    }

    private void onFetched(AdLoaderBridge<T, L> bridge, T ad) {
        AdRequestParams params;
        L listener;
        AdLoaderBridge<T, L> showBridge;
        synchronized (this) {
            loading = false;
            params = pendingParams;
            pendingParams = null;
            listener = pendingListener;
            showBridge = pendingBridge != null ? pendingBridge : bridge;
            pendingListener = null;
            pendingBridge = null;
            if (listener == null) {
                ChannelAdRegistry.put(platform, type, codeId, ad);
            }
        }
        if (params != null) {
            params.onSuccess();
        }
        if (listener != null) {
            showBridge.showAd(ad, listener);
        }
    }

    private void onFetchFailed(AdLoaderBridge<T, L> bridge, int retriesLeft, int code, String msg) {
        AdRequestParams params;
        L listener;
        AdLoaderBridge<T, L> showBridge;
        synchronized (this) {
            if (pendingListener != null && retriesLeft > 0) {
                fetch(bridge, retriesLeft - 1);
                return;
            }
            loading = false;
            params = pendingParams;
            pendingParams = null;
            listener = pendingListener;
            showBridge = pendingBridge != null ? pendingBridge : bridge;
            pendingListener = null;
            pendingBridge = null;
        }
        if (params != null) {
            params.onError(code, msg);
        }
        if (listener != null) {
            showBridge.reportFailure(code, msg, listener);
        }
    }

    /** Result of one platform fetch. */
    public interface LoadCallback<T> {

        void onLoaded(String adId, T ad);

        void onError(int code, String msg);

        default void onAdLoaded(String adId, T ad) {
            onLoaded(adId, ad);
        }

        default void onAdLoadFail(int code, String msg) {
            onError(code, msg);
        }

        default void onFail(int code, String msg) {
            onError(code, msg);
        }

        default void onSuccess(String adId, T ad) {
            onLoaded(adId, ad);
        }
    }

    /**
     * What an adapter does for its loader: fetch the platform ad, show it to a listener, report a
     * failure. Each adapter overrides one name per operation; the others forward down their chain
     * to it (requestAd -> loadAd -> loadNativeAd -> fetchAd; showAd -> showLoadedAd -> onAdReady ->
     * renderAd -> presentAd; reportFailure -> notifyLoadError -> onAdError -> notifyError).
     */
    public interface AdLoaderBridge<T, L> {

        default void requestAd(LoadCallback<T> callback) {
            loadAd(callback);
        }

        default void loadAd(LoadCallback<T> callback) {
            loadNativeAd(callback);
        }

        default void loadNativeAd(LoadCallback<T> callback) {
            fetchAd(callback);
        }

        default void fetchAd(LoadCallback<T> callback) {
            callback.onError(-1, "");
        }

        default void showAd(T ad, L listener) {
            showLoadedAd(ad, listener);
        }

        default void showLoadedAd(T ad, L listener) {
            onAdReady(ad, listener);
        }

        default void onAdReady(T ad, L listener) {
            renderAd(ad, listener);
        }

        default void renderAd(T ad, L listener) {
            presentAd(ad, listener);
        }

        default void presentAd(T ad, L listener) {
        }

        default void reportFailure(int code, String msg, L listener) {
            notifyLoadError(code, msg, listener);
        }

        default void notifyLoadError(int code, String msg, L listener) {
            onAdError(code, msg, listener);
        }

        default void onAdError(int code, String msg, L listener) {
            notifyError(code, msg, listener);
        }

        default void notifyError(int code, String msg, L listener) {
        }
    }

    /** Result of a preload through DialogAdLoader. */
    public interface AdLoadCallback {

        void onSuccess();

        void onError(int code, String msg);
    }

    /** The app's hook on ad keys (BaseSdkApplication.getInterceptor); null leaves the key as it is. */
    public interface Interceptor {
        Object intercept(String key);
    }
}
