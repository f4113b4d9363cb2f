package app.callback;

/**
 * Splash listener: told when the splash ad shows (code, channel, ad id) and of the final result
 * code.
 */
public interface ImageLoadOptions {
    void onAdShown(String code, String channel, String advId);

    void onResult(int code);

    /** Told when an ad queued after the splash (splash2) closed; the main shell's listener overrides it. */
    default void onAdClosed(boolean success) {}

    /** Told when an ad queued after the splash (splash2) failed; the main shell's listener overrides it. */
    default void onAdError(boolean success, String errorMsg) {}
}
