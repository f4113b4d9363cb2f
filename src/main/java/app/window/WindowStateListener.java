/*
 * Callback that receives a new WindowState each time the handler changes or reports a window.
 */
package app.window;

public interface WindowStateListener {
    void onWindowState(WindowState windowState);
}
