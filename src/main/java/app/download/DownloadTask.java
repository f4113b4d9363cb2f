package app.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One file download: set the url, the target path and a listener, then start().
 * The file is fetched over HTTP on a background thread; callbacks come on the main thread.
 */
public class DownloadTask {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String url;
    private String path;
    private DownloadListener2 listener;
    private volatile boolean canceled;
    private Thread worker;

    DownloadTask(String url) {
        this.url = url;
    }

    public DownloadTask url(String url) {
        this.url = url;
        return this;
    }

    public DownloadTask path(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask listener(DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public synchronized void start() {
        if (worker != null) {
            return;
        }
        canceled = false;
        HttpDownloader.instance().register(this);
        worker = new Thread(this::run, "DownloadTask");
        worker.start();
    }

    /** Stops the download; the listener gets onPause. */
    public void cancel() {
        canceled = true;
    }

    private void run() {
        HttpURLConnection connection = null;
        try {
            post(l -> l.onBytes(this, 0, -1));
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code + " for " + url);
            }
            final int total = connection.getContentLength();
            final String mediaType = connection.getContentType();
            post(l -> l.onConnected(this, mediaType, false, 0, total));
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            int soFar = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (canceled) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    soFar += read;
                    final int done = soFar;
                    post(l -> l.onProgress(this, done, total));
                }
            }
            if (canceled) {
                file.delete();
                post(l -> l.onPause(this));
                return;
            }
            final int done = soFar;
            post(l -> l.onSpeed(this, done, total));
            post(l -> l.onComplete(this));
        } catch (Throwable e) {
            post(l -> l.onError(this, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            HttpDownloader.instance().unregister(this);
        }
    }

    private interface Call {
        void on(DownloadListener2 listener);
    }

    private void post(Call call) {
        final DownloadListener2 l = listener;
        if (l != null) {
            MAIN.post(() -> call.on(l));
        }
    }
}
