package app.listener;

/**
 * Load listener handed to an ad adapter's preload (AdLoadable.setLoadListener).
 */
public interface AdRequestParams {

    default void onSuccess() {
    }

    default void onError(int code, String msg) {
    }
}
