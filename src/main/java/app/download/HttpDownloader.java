package app.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the file downloads: instance().url(u).path(p).listener(l).start();
 * cancelAll(context) stops every running download.
 */
public class HttpDownloader {

    private static final HttpDownloader INSTANCE = new HttpDownloader();

    private final List<DownloadTask> running = new ArrayList<>();

    public static HttpDownloader instance() {
        return INSTANCE;
    }

    public DownloadTask url(String url) {
        return new DownloadTask(url);
    }

    public static void cancelAll(Context context) {
        List<DownloadTask> tasks;
        synchronized (INSTANCE.running) {
            tasks = new ArrayList<>(INSTANCE.running);
        }
        for (DownloadTask task : tasks) {
            task.cancel();
        }
    }

    void register(DownloadTask task) {
        synchronized (running) {
            running.add(task);
        }
    }

    void unregister(DownloadTask task) {
        synchronized (running) {
            running.remove(task);
        }
    }
}
