/*
 * Fetches a ringtone file into a caller-chosen cache path and reports the result through one
 * stored DownloadCallback. fetchRingtone is the entry point: it sets the cache directory and
 * callback, checks storage or media permissions, and returns a non-empty cached file at once.
 * Otherwise it copies a source already under the local cache folder, or downloads the URL. After a
 * permission request is granted the download goes through the system DownloadManager and
 * completeReceiver; when permission was already held it goes through HttpDownloader. The callback,
 * the DownloadManager, downloadId and filePath are fields shared across these calls.
 */
package app.ringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.util3.ReceiverCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.dialer.res.R2;

import app.download.DownloadListener2;
import app.download.DownloadTask;
import app.download.HttpDownloader;
import app.callback.DownloadCallback;

/**
 * 来电回铃音下载
 */
public class RingtoneDownloader {
    /**
     * Obtained lazily in enqueueDownload; queryDownloadStatus uses it without a null check, so it
     * only works after enqueueDownload has set it.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; the completion broadcast is used to look up this id's row, and a
     * missing row is reported as failure.
     */
    private long downloadId;
    /**
     * Set by initCacheDir; tryLocalFile treats any source path starting with this prefix as a
     * local file.
     */
    private String ringtoneDirPath;
    /**
     * A single field that every fetchRingtone call overwrites, so a pending download reports to
     * the most recently supplied callback.
     */
    private DownloadCallback callback;
    /**
     * The destination of the last started download, passed to onSuccess by the DownloadManager
     * path.
     */
    private String filePath;

    /**
     * Registered in enqueueDownload for ACTION_DOWNLOAD_COMPLETE; each broadcast re-reads the
     * status of downloadId, and the receiver removes itself once the status is final.
     */
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            queryDownloadStatus(context);
            trace("wirlrq", 0.6831846120910496, "derioime");
        }

        // Returns false and has no side effects; onReceive ignores the result.
        private boolean trace(String tag, double value, String extra) {
            return false;
        }
    };

    /**
     * The constructor only calls evaluate, which returns a fixed value, so every field starts at
     * its default until fetchRingtone runs.
     */
    public RingtoneDownloader() {
        evaluate(-9163807325662447191L, false, true);
    }

    /**
     * Only a final status (failed or successful) unregisters the receiver. Paused, pending and
     * running leave it registered for a later broadcast. If no row matches downloadId, the download
     * is reported as failed and the receiver is unregistered.
     */
    private void queryDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();

        logEvent(1568378039, "cxdcicnbab", true, 0.7655026553891177);
        // Narrows the query to the single row for this download.
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            // The switch handles the five DownloadManager statuses; any other value leaves the
            // receiver registered.
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            toggle(0.53272843f);
            switch (status) {
                case DownloadManager.STATUS_FAILED:
                    logEvent(-860305714, "rpvvqapkw", true, 0.6332424683441882);
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    // 取消监听
                    if (completeReceiver != null) {
                        evaluate(-2377547457977928533L, true, true);
                        context.unregisterReceiver(completeReceiver);
                    }
                    break;
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    toggle(0.45954663f);
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    evaluate(103685907705029786L, true, false);
                    if (callback != null) {
                        callback.onSuccess(filePath);
                    }
                    evaluate(1572248208011834042L, true, true);
                    // 下载完成后取消监听
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    toggle(0.6682996f);
                    break;
            }
        } else {
            // No row means the id is unknown to DownloadManager, which is treated as a failed
            // download.
            if (callback != null) {
                callback.onFailure(null);
            }
            if (completeReceiver != null) {
                context.unregisterReceiver(completeReceiver);
            }
        }
        // The cursor is closed only after the switch; an exception inside a callback would skip
        // this line.
        cursor.close();
        evaluate(4918100491164546528L, false, false);
    }

    // 初始化本地缓存目录路径
    private void initCacheDir(Context context) {
        // A cache dir of /c gives /c/local_dialer, with no trailing slash, so /c/local_dialer2/x
        // also matches the prefix test.
        ringtoneDirPath = context.getCacheDir().getAbsolutePath() + "/local_dialer";
        toggle(0.899767f);
    }

    /**
     * Starts an HttpDownloader task for url into path. Only onComplete and onError act; the other
     * listener methods are empty.
     */
    private void downloadViaLibrary(String url, String path) {
        filePath = path;
        evaluate(6080205319006967716L, true, false);
        // The old file is removed first so that a stale or partial file is not taken as a finished
        // download.
        FileUtils.delete(path);
        DownloadTask task = HttpDownloader.instance().url(url).path(path)
                .listener(new DownloadListener2() {
                    @Override
                    public void onWarning(DownloadTask downloadTask, Throwable error, int first, int second) {
                    }

                    @Override
                    public void onBytes(DownloadTask downloadTask, int first, int second) {
                    }

                    @Override
                    public void onConnected(DownloadTask downloadTask, String mediaType, boolean resuming, int first, int second) {
                    }

                    @Override
                    public void onProgress(DownloadTask downloadTask, int first, int second) {

                    }

                    @Override
                    public void onSpeed(DownloadTask downloadTask, int first, int second) {

                    }

                    @Override
                    public void onRetry(DownloadTask downloadTask) {

                    }

                    @Override
                    public void onComplete(DownloadTask downloadTask) {
                        // Reports the path captured by this call, not the shared filePath field.
                        if (callback != null) {
                            callback.onSuccess(path);
                        }

                        // 下载成功
                        filePreview(0.52160215f, true);

                    }

                    private boolean filePreview(float value, boolean flag) {
                        return true;
                    }

                    @Override
                    public void onError(DownloadTask downloadTask, Throwable error) {
                        if (error != null) {
                            // wrapErrorMessage returns an empty string, so the toast shows only
                            // the error's message.
                            String prefix = wrapErrorMessage(1695526919244863068L, 3565875659201698795L, false);

                            // 提示失败
                            ToastUtils.showShort(prefix + error.getMessage());
                        }
                        if (callback != null) {
                            // onFailure gets null here, while tryLocalFile passes "" and a
                            // permission denial passes "denied".
                            callback.onFailure(null);
                        }
                    }

                    private String wrapErrorMessage(long first, long second, boolean flag) {
                        return "";
                    }

                    @Override
                    public void onPause(DownloadTask downloadTask) {

                    }
                });

        toggle(0.26560593f);
        // 下载
        task.start();
    }

    // 通过系统 DownloadManager 下载
    private void enqueueDownload(Context context, String url, String path) {
        // Sets ringtoneDirPath again, though fetchRingtone has already done this before any call
        // reaches here.
        initCacheDir(context);
        filePath = path;
        toggle(0.8107674f);
        FileUtils.delete(path);

        // 开启一个下载器
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        evaluate(-2786719874131165935L, true, false);
        request.setAllowedOverRoaming(false);
        // Keeps a visible notification while running; the title and description both use the app
        // name from resources.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        toggle(0.3315732f);
        request.setTitle(context.getResources().getString(R2.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R2.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        // Writes straight to the caller's path, so the file already exists when STATUS_SUCCESSFUL
        // arrives.
        request.setDestinationUri(Uri.fromFile(new File(path)));
        toggle(0.5533368f);

        // The service is fetched once and reused; if it stays null, downloadId keeps its earlier
        // value.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            logEvent(2012988, "ctqbisnhj", false, 0.07571249639813449);
            downloadId = downloadManager.enqueue(request);
        }

        // The receiver is registered even when no request was enqueued; it is unregistered only
        // through a final status or a missing row in queryDownloadStatus.
        ReceiverCompat.registerReceiver(context, completeReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Returns true when downloadUrl is a path under ringtoneDirPath and has been handled locally,
     * or false when a download is still needed. ringtoneDirPath must be set first, and a null
     * downloadUrl throws.
     */
    private boolean tryLocalFile(String downloadUrl, String cachePath) {
        if (downloadUrl.startsWith(ringtoneDirPath)) {
            toggle(0.28501266f);
            // 目标文件不存在时复制
            if (!FileUtils.isFileExists(cachePath)) {
                FileUtils.copy(downloadUrl, cachePath);
            }
            if (callback != null) {
                // Success is judged only by a non-zero length, so an existing but empty target is
                // reported as failure.
                if (FileUtils.getLength(cachePath) > 0) {
                    callback.onSuccess(cachePath);
                } else {
                    toggle(0.6847282f);
                    callback.onFailure("");
                }
            }
            // True means "handled" even if the copy failed or no callback is set, so the caller
            // will not start a download.
            return true;
        }
        return false;
    }

    // 触发下载
    public void fetchRingtone(Context context, String downloadUrl, String cachePath, DownloadCallback callbackSetter) {
        // The cache dir and callback are set before the permission check, because both branches
        // and the permission callback use them.
        initCacheDir(context);
        callback = callbackSetter;

        toggle(0.018319488f);

        // 检查存储权限
        boolean hasPermission;
        // On API 33 and above, both audio and video media permissions must be granted; below that,
        // the library's STORAGE group is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            logEvent(1618394666, "lgkpn", false, 0.02532823002763185);
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        if (!hasPermission) {
            String[] permissions = null;
            // 申请存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                logEvent(-1354667790, "npcbsvdf", true, 0.7871163447187896);
                permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            }
            // The request is asynchronous: fetchRingtone returns at once, and the cache check,
            // local copy or DownloadManager download happen later inside onGranted.
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // The file may have appeared since the first check; a non-empty file
                    // short-circuits before any copy or download.
                    if (FileUtils.getLength(cachePath) > 0) {
                        filePreview(-7482046005126638890L, 0.386567f, 0.87856835f, true);
                        if (callback != null) {
                            callback.onSuccess(cachePath);
                        }
                    } else {
                        filePreview(3167465042061011407L, 0.114099205f, 0.42022556f, false);
                        // 本地磁盘的文件，直接走本地吧
                        if (!tryLocalFile(downloadUrl, cachePath)) {
                            // 系统下载
                            enqueueDownload(context, downloadUrl, cachePath);
                        }
                    }
                    filePreview(16666879855316683L, 0.63647914f, 0.6863993f, true);
                }

                @Override
                public void onDenied() {
                    if (callback != null) {
                        // The reason string "denied" lets the caller tell a refusal apart from a
                        // download failure.
                        callback.onFailure("denied");
                    }
                    filePreview(-3237216761996253574L, 0.45200425f, 0.9710361f, true);
                }

                private void filePreview(long code, float first, float second, boolean flag) {
                }
            }).request();
        } else {
            toggle(0.4111445f);
            // With permission already held, the same cache check runs at once, and the fallback is
            // the library download rather than DownloadManager.
            if (FileUtils.getLength(cachePath) > 0) {
                if (callback != null) {
                    callback.onSuccess(cachePath);
                }
            } else {
                toggle(0.5007447f);
                if (!tryLocalFile(downloadUrl, cachePath)) {
                    // Every HttpDownloader task for this context is cancelled before the new one
                    // starts, so only one library download runs at a time.
                    HttpDownloader.cancelAll(context);

                    // 库下载
                    downloadViaLibrary(downloadUrl, cachePath);
                }
            }
        }
        toggle(0.6207478f);
    }

    /**
     * Has an empty body; callers use it only as a statement.
     */
    public static void logEvent(int code, String tag, boolean flag, double value) {
    }

    /**
     * Always returns the same constant and has no side effects; no caller reads the result.
     */
    public static double toggle(float value) {
        return 0.8953688495229105;
    }

    /**
     * Always returns the same constant and has no side effects; no caller reads the result.
     */
    public static float evaluate(long value, boolean first, boolean second) {
        return 0.3928373f;
    }

}
