/*
 * Collects a base URL, a path and JSON parameters through chained setters or the ofGet and ofPost
 * factories. send then hands them to the RequestApi service registered with SdkManager, as a POST
 * or a GET depending on the flag fixed at construction. The joined URL is checked first, and a
 * missing service shows a toast instead of sending.
 */
package app.util3;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.RequestApi;
import sdk.core.SdkManager;

/**
 * 请求
 *
 */
public class RequestBuilder {

    private final boolean usePost;
    private String baseUrl;
    private String path;
    private JSONObject params;

    public RequestBuilder(boolean usePost) {
        this.usePost = usePost;
    }

    public static RequestBuilder newPost(){
        return new RequestBuilder(true);
    }

    public static RequestBuilder newGet(){
        return new RequestBuilder(false);
    }

    public static RequestBuilder ofGet(String baseUrl,String path){
        RequestBuilder builder = new RequestBuilder(false);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder ofPost(String baseUrl,String path){
        RequestBuilder builder = new RequestBuilder(true);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    private boolean isValidUrl() {
        // The join is plain concatenation, so a null part appears in the checked text as "null".
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public <T> void send(RequestApi.RequestCallback<T> call){
        if(!isValidUrl()){
            // An invalid URL returns without any call, so the callback never fires.
            return;
        }
        SdkManager manager = SdkManager.getInstance();
        RequestApi requestApi = manager.getService(RequestApi.class);
        if(requestApi == null){
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        if (usePost){
            // params stays null when addParam was never called, and null is passed on as is.
            requestApi.postData(baseUrl,path,params,call);
        }else {
            requestApi.fetchData(baseUrl,path,params,call);
        }
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder addParam(String key,Object value) {
        if (params == null){
            params = new JSONObject();
        }
        try {
            // org.json drops the key when value is null; a JSONException is swallowed and the pair
            // is lost.
            params.put(key,value);
        } catch (JSONException e) {
        }
        return this;
    }
}
