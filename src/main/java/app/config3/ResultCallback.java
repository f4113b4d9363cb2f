/*
 * Callback for varargs booleans; DialerConfigManager passes one or two.
 */
package app.config3;

public interface ResultCallback {
    void onResult(boolean... booleans);
}
