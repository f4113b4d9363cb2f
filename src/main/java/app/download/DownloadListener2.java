package app.download;

/**
 * Callbacks of a {@link DownloadTask}, all delivered on the main thread.
 * Byte counts are (bytes so far, total bytes); total is -1 when unknown.
 */
public abstract class DownloadListener2 {

    /** A recoverable problem was met (the download goes on). */
    public abstract void onWarning(DownloadTask downloadTask, Throwable error, int first, int second);

    /** The task is queued and about to connect. */
    public abstract void onBytes(DownloadTask downloadTask, int first, int second);

    /** The server answered: media type, whether the file is resumed, bytes so far, total. */
    public abstract void onConnected(DownloadTask downloadTask, String mediaType, boolean resuming, int first, int second);

    public abstract void onProgress(DownloadTask downloadTask, int first, int second);

    /** All bytes are written (bytes so far, total); onComplete follows. */
    public abstract void onSpeed(DownloadTask downloadTask, int first, int second);

    public abstract void onRetry(DownloadTask downloadTask);

    public abstract void onComplete(DownloadTask downloadTask);

    public abstract void onError(DownloadTask downloadTask, Throwable error);

    public abstract void onPause(DownloadTask downloadTask);
}
