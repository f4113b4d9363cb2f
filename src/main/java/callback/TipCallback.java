package callback;

/**
 * Told whether the user accepted (true) or declined (false) the tip.
 */
public interface TipCallback {
    void onResult(boolean accepted);
}
