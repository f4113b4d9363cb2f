package app.callback;

/**
 * Outcome of a file download: the local path on success, an error code (such as "denied") or
 * null on failure.
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure(String error);
}
