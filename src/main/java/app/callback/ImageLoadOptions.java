package app.callback;

/**
 * Splash listener: told when the splash ad shows (code, channel, ad id) and of the final result
 * code.
 */
public interface ImageLoadOptions {
    void onAdShown(String code, String channel, String advId);

    void onResult(int code);
}
