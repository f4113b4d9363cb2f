package app.result;

/**
 * The reason handed on by app.callback.Dispatcher and app.callback.Listener. They only pass it on;
 * none calls a member of it.
 */
public interface ResultCallback {
}
