package app.callback;

/**
 * Receives a yes/no answer.
 */
public interface ResponseCallback {
    void onResponse(boolean result);
}
