/*
 * Single-method contract for handing an integer code and a ResultCallback onward.
 */
package app.callback;

import app.result.ResultCallback;

public interface Dispatcher {

    void dispatch(int code, ResultCallback reason);
}
