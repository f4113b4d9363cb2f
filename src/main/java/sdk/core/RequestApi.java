package sdk.core;

import org.json.JSONObject;

/**
 * 网络请求接口
 */
public interface RequestApi extends SdkModule {
    interface RequestCallback<T> {
        /**
         * Tells an implementation what type onSuccess expects, since T is otherwise erased at run
         * time.
         */
        Class<T> getClazz();

        void onExtResponse(JSONObject jsonObject);

        void onSuccess(T response);

        void onFinish(boolean success);

        void onError(String error);
    }

    @Override
    String getName();

    <T> void fetchData(String url, String cacheKey, JSONObject queryParams, RequestCallback<T> callback);

    <T> void postData(String url, String cacheKey, JSONObject queryParams, RequestCallback<T> callback);
}
