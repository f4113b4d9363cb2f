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

        /**
         * The response's "ext" part; ignored unless overridden.
         */
        default void onExtResponse(JSONObject jsonObject) {
            ResultDispatcher.dispatchExtResponse(this, jsonObject);
        }

        void onSuccess(T response);

        /**
         * Called after success or error; nothing unless overridden.
         */
        default void onFinish(boolean success) {
            ResultDispatcher.dispatchFinish(this, success);
        }

        /**
         * A failed request; nothing unless overridden.
         */
        default void onError(String error) {
            ResultDispatcher.dispatchError(this, error);
        }
    }

    @Override
    String getName();

    <T> void fetchData(String url, String cacheKey, JSONObject queryParams, RequestCallback<T> callback);

    <T> void postData(String url, String cacheKey, JSONObject queryParams, RequestCallback<T> callback);
}
