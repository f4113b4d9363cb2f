package app.callback;

import app.framework.sdk.common.core.error.NetworkException;

/**
 * The success and error callbacks of a JSON request.
 */
public interface CallbackFactory {

    interface JsonSuccessCallback<T> {
        void onResponse(T response);
    }

    interface JsonErrorCallback {
        void onError(NetworkException error);
    }
}
