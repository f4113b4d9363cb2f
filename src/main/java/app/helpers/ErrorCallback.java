package app.helpers;

/**
 * Implementations are told either that display happened or why it failed.
 */
public interface ErrorCallback {
    void onShow();

    void onError2(int httpCode, String errorMessage);
}
