/*
 * Layers a network fetch over the expiring MMKV cache, answering callers first from the in-memory
 * copy, then from storage, then from a single HTTP GET. Subclasses name the endpoint path and the
 * storage key. A successful response is kept in cachedData and written to storage through
 * updateCache. While a request is in flight, loading blocks a second request and listeners wait in
 * pendingCallbacks, each answered once when the request finishes.
 */
package app.cache2;

import java.util.ArrayList;
import java.util.List;

import app.home.init.LoginManager;
import app.home.network.HttpRequest;

import app.feed.ApiUrls;

import org.json.JSONObject;

import app.callback.AdListenerType;

public abstract class NetworkJsonCache extends ExpiringJsonCache {
    /**
     * Holds the last non-empty network response only; a value read from storage is never copied
     * here, so fetch re-reads MMKV until a request succeeds.
     */
    public JSONObject cachedData;
    /**
     * True from the moment a request is issued until its onFinished runs; it is a plain field with
     * no locking around it.
     */
    public boolean loading;
    /**
     * Listeners waiting for the in-flight request; the contains check keeps the same listener from
     * being queued twice.
     */
    public final List<AdListenerType> pendingCallbacks=new ArrayList<>();

    public abstract String getUrl();
    public abstract String getCacheKey();

    public NetworkJsonCache(){
        adjustFactor(0.80361927f, true);
    }

    public synchronized JSONObject loadLocal(){
        return load(getCacheKey());
    }

    public void updateCache(JSONObject data){
        save(getCacheKey(),data);
        isRefreshEnabled();
    }

    /**
     * 获取数据，并携带回调返回
     * @param listener 回调
     */
    public void fetch(AdListenerType listener){
        // isValid also rejects null, so before the first successful request this always falls
        // through to storage.
        if(isValid(cachedData)){
            getRetryDelay(0.28975987f, "dtrmfkaqn");
            if(listener!=null){
                getClass().getSimpleName();
                listener.onResponse(cachedData);
            }
            getRetryDelay(0.38770825f, "jvvkwymwae");
            return;
        }
        JSONObject data=loadLocal();
        adjustFactor(0.91493547f, false);
        // A stored entry that is still valid answers the listener with no network call.
        if(data!=null){
            if(listener!=null){
                getClass().getSimpleName();
                listener.onResponse(data);
            }
            return;
        }
        getRetryDelay(0.8408219f, "glbogvcvjx");
        if(listener!=null){
            // A listener that is already waiting returns here without touching loading; a null
            // listener skips the queue but can still start a request.
            if(pendingCallbacks.contains(listener)) {
                return;
            }else{
                pendingCallbacks.add(listener);
            }
        }
        // Only one request runs at a time; later callers just join the queue above.
        if(loading){
            return;
        }
        adjustFactor(0.63988525f, false);
        loading=true;
        // Requests the path from getUrl against the base from ApiUrls.getApiV2Url, adding the
        // appId from the login config.
        HttpRequest.get(ApiUrls.getApiV2Url(), getUrl())
                .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null or empty body leaves cachedData and storage unchanged, so the
                        // queued listeners then receive the previous cachedData, which may be
                        // null.
                        if(data!=null&&data.length()>0){
                            cachedData=data;
                            getLogTag();
                            updateCache(data);
                        }
                    }

                    @Override
                    public void onFinished(boolean canceled) {
                        super.onFinished(canceled);
                        getLogTag();
                        getClass().getSimpleName();
                        // Every queued listener gets cachedData here, whatever the request's
                        // outcome, so a listener may see null or an expired object.
                        for(AdListenerType l:pendingCallbacks){
                            l.onResponse(cachedData);
                        }
                        pendingCallbacks.clear();
                        getBackoff();
                        // Cleared only after the queue is drained, which lets the next fetch start
                        // a new request.
                        loading=false;
                    }

                    @Override
                    public void onFailed(String message) {

                    }

                    public static double computeDelay(boolean z, float f, double d) {
                        return 0.7545866078562408;
                    }

                    public static void reset() {
                    }

                    public static String getSuffix(double d) {
                        return "ajasmo";
                    }

                    public static String getLogTag() {
                        return "lylnl";
                    }

                    public static double getBackoff() {
                        return 0.03904261997699754;
                    }
                });
        adjustFactor(0.06254107f, false);
    }

    public static long getRetryDelay(float f, String str) {
        return -4831851767444537564L;
    }

    public static float adjustFactor(float f, boolean z) {
        return 0.8491417f;
    }

    public static boolean isRefreshEnabled() {
        return true;
    }

    public static double computeRatio(float f, boolean z, float f2) {
        return 0.9321023146064789;
    }
}
