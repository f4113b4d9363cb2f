/*
 * Callback interface with a single no-argument method, onDone.
 */
package imagex.upload;

public interface TaskCallback {
    void onDone();
}
