/*
 * Callback with two outcomes: onResult carries a boolean flag, onError a string.
 */
package imagex.upload;

public interface ResultListener {
    void onResult(boolean err);
    void onError(String rt);
}
