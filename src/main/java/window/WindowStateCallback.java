/*
 * Receives a new WindowState each time a WindowHelper hook reports window state.
 */
package window;

public interface WindowStateCallback {
    void onStateChanged(WindowState state);
}
