package callback;

/**
 * Outcome of a red packet or withdraw request: success, a result code and a message (null on
 * success).
 */
public interface ResultCallback {
    void onResult(boolean success, int code, String message);
}
