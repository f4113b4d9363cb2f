package callback;

/**
 * Told the name of the JS function the page registered for callbacks.
 */
public interface JsCallback {
    void onJsCall(String callback);
}
