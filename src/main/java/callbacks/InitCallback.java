package callbacks;

import android.content.Context;

import app.helpers.ErrorCallback;

/**
 * Start of the content SDK on request (implementer: initializer.DpSdkInitializer): the callback is
 * told onShow once the SDK is ready, onError2 if it could not start. The other names are the ones
 * the callers use for the same request.
 */
public interface InitCallback {

    void requestInit(Context context, ErrorCallback callback);

    default void init(Context context, ErrorCallback callback) {
        requestInit(context, callback);
    }

    default void initWithCallback(Context context, ErrorCallback callback) {
        requestInit(context, callback);
    }

    default void register(Context context, ErrorCallback callback) {
        requestInit(context, callback);
    }

    /** Used before something is shown that needs the content SDK (DramaHomeActivity's reward link). */
    default void showAd(Context context, ErrorCallback callback) {
        requestInit(context, callback);
    }
}
