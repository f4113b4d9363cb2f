/*
 * Contract for readiness and failure notices, each carrying a Dispatcher, and for coded results.
 */
package app.callback;

import app.result.ResultCallback;

public interface Listener {
    void onReady(Dispatcher dispatcher);
    void onFailed(Dispatcher dispatcher);
    void onResult(int code,ResultCallback callback);
}
