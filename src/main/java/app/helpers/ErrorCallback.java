package app.helpers;

/**
 * Implementations are told either that display happened or why it failed.
 */
public interface ErrorCallback {
    void onShow();

    void onError2(int httpCode, String errorMessage);

    /** The name the novel start (image.NovelManager) uses for the same failure report. */
    default void onFailure(int code, String message) {
        onError2(code, message);
    }
}
