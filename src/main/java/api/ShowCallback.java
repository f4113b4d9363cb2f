package api;

/**
 * Result of a call-show list request: onSuccess with the parsed response, or error when the request
 * or its parsing failed. Callers override either onSuccess or success.
 */
public abstract class ShowCallback<T> {

    public void onSuccess(T data) {
        success(data);
    }

    public void success(T data) {
    }

    public abstract void error();
}
