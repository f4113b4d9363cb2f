/*
 * Downloads an APK from the URL in the start intent, shows progress in one custom-layout
 * notification, and opens the package installer when the download succeeds. onStartCommand builds
 * the channel and notification, then starts ApkDownloadTask. The task's background step calls
 * downloadApk, which checks free space through hasEnoughSpace; that check also picks and recreates
 * the target file through prepareApkFile. The fields appName, apkFile, notification and
 * notificationManager are shared state: onStartCommand must set them before the task runs.
 * onPostExecute then rewrites the same notification (id 0) with the outcome and stops the service.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.home.AppResources;

import app.ads.StorageUtils;
import app.ads.ResourceHelper;

public class ApkDownloadService extends Service {
    private String appName = null;
    private String downloadUrl = null;
    private File saveDir = null;
    private File apkFile = null;
    /**
     * Binary units: formatSize divides by these, so 1 KB means 1024 bytes.
     */
    private static final float KILOBYTE = 1024f;
    private static final float MEGABYTE = KILOBYTE * KILOBYTE;
    private static final float GIGABYTE = MEGABYTE * KILOBYTE;
    /**
     * As ints, the two failure codes are -1 and -2. downloadApk returns only these three values,
     * and onPostExecute branches on each of them.
     */
    private static final int RESULT_SUCCESS = 0x01;
    private static final int RESULT_NO_SPACE = 0xFFFFFFFF;
    private static final int RESULT_FAILED = 0xFFFFFFFE;
    /**
     * These stay null until onStartCommand sets them, and both the download thread and
     * onPostExecute read them.
     */
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent intent = null;
    private PendingIntent pendingIntent = null;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service and cannot bind to it.
        return null;
    }

    /**
     * 构建通知builder
     *
     * @param context 上下文
     */
    private NotificationCompat.Builder createBuilder(Context context, NotificationManager notificationManager) {
        // The channel id and the group id are both the package name, so every call targets the
        // same channel. Re-creating a channel that already exists does not change its importance
        // or sound settings.
        String id = context.getPackageName();
        String channelName = context.getString(AppResources.string.app_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Channels exist only on API 26 and later; on older releases the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(id, channelName, importance);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (notificationManager != null) {
                NotificationChannelGroup channelGroup = new NotificationChannelGroup(id, channelName);
                notificationManager.createNotificationChannelGroup(channelGroup);
                notificationChannel.setGroup(channelGroup.getId());
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // The ongoing flag keeps the progress notification from being swiped away. onPostExecute
        // later adds FLAG_AUTO_CANCEL to the built notification once the download ends.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id)
                .setAutoCancel(true)
                .setOngoing(true)
                .setVibrate(new long[]{0})
                .setSound(null);
        return builder;
    }


    /**
     * 准备apk文件
     *
     * @param isInAndOut 是否使用外部存储
     */
    private void prepareApkFile(boolean isInAndOut) {
        //下载存储目录
        if (isInAndOut) {
            // The external target is an app-specific downloads subfolder, and the file is named
            // "<appName>.apk" in whichever directory is chosen.
            saveDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            saveDir = this.getFilesDir();
        }
        //下载文件
        apkFile = new File(saveDir.getPath(), appName + ".apk");
        // The directory must exist before createNewFile, which throws if the parent is missing.
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Any earlier file is deleted and recreated, so each download starts from an empty
            // file. Errors here are only logged, so a failure surfaces later when downloadApk
            // opens the FileOutputStream.
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 判断是否有足够的空间
     *
     * @param totalApkSize apk大小
     */
    private boolean hasEnoughSpace(long totalApkSize) {
        // This adds a 1 MiB margin: a 10 MiB APK needs more than 11,534,336 bytes free. When the
        // length is unknown (-1), the margin alone, 1,048,575 bytes, is required.
        long totalSize = (long) (totalApkSize + 1024 * 1024);
        // External storage is preferred; internal storage is used only when external storage is
        // unmounted or too small. The chosen location is fixed by calling prepareApkFile before
        // returning true.
        if (StorageUtils.isExternalStorageMounted()) {
            if (StorageUtils.getExternalAvailableSpace(getApplicationContext()) <= totalSize) {
                if (StorageUtils.getInternalAvailableSpace() <= totalSize) {
                    return false;
                } else {
                    prepareApkFile(false);
                    return true;
                }
            } else {
                prepareApkFile(true);
                return true;
            }
        } else {
            if (StorageUtils.getInternalAvailableSpace() <= totalSize) {
                return false;
            } else {
                prepareApkFile(false);
                return true;
            }
        }
    }


    public static String formatProgress(long downloadSize, long totalSize){
        StringBuffer sb = new StringBuffer();
        // For example, 1536 and 3072 give "1.5KB/3.0KB (50.0%)".
        sb.append(formatSize(downloadSize)).append("/").append(formatSize(totalSize)).append(" ").append(formatPercent(downloadSize, totalSize));
        return sb.toString();
    }


    /**
     * 计算百分比
     *
     * @param downloadSize,totalSize
     */
    public static String formatPercent(long downloadSize, long totalSize){
        String value = "0.0";
        // A zero total skips the division and yields "(0.0%)".
        if (totalSize != 0){
            DecimalFormat df = new DecimalFormat("0.0");
            value  = df.format((double) downloadSize / totalSize * 100);
        }
        return "(" + value + "%)";
    }

    /**
     * 文件大小格式化
     *
     * @param size,单位为byte
     */
    public static String formatSize(long size) {
        // This rounds to one decimal: 1536 gives 1536/1024 = 1.5, so "1.5KB", and 512 gives
        // "512.0B". A negative size, or one of 1 GiB or more, falls through and returns an empty
        // string.
        if (size >= 0 && size < KILOBYTE) {
            return Math.round(size * 10) / 10.0 + "B";
        } else if (size >= KILOBYTE && size < MEGABYTE) {
            return Math.round(size / KILOBYTE * 10) / 10.0 + "KB";
        } else if (size >= MEGABYTE && size < GIGABYTE) {
            return Math.round(size / MEGABYTE * 10) / 10.0 + "MB";
        }
        return "";
    }

    /**
     * 下载apk
     *
     * @param downloadUrl apk资源url
     * @return 下载返回状态，如果为1表示成功，否则返回其类型错误
     */
    private int downloadApk(String downloadUrl) {
        int result;
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        FileOutputStream output = null;
        try {
            URL url = new URL(downloadUrl);
            // Any response other than 200 is treated as a failure.
            httpURLConnection = (HttpURLConnection) url.openConnection();
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //获取内容长度
                long totalApkSize = httpURLConnection.getContentLength();
                // Besides checking space, hasEnoughSpace sets apkFile, which the FileOutputStream
                // below depends on.
                if (hasEnoughSpace(totalApkSize)) {
                    inputStream = httpURLConnection.getInputStream();
                } else {
                    return RESULT_NO_SPACE;
                }
                if (inputStream != null) {
                    output = new FileOutputStream(apkFile, false);
                } else {
                    return RESULT_FAILED;
                }
                byte[] buffer = new byte[4096];
                int len = 0;
                long apkSize = 0;
                int progress = 0;
                // Each chunk is written before it is counted, so apkSize always equals the bytes
                // written to the file.
                while ((len = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, len);
                    apkSize += len;
                    // Progress is the next percentage threshold, raised by 5 on each update. With
                    // a total of 1,000,000, the first chunk always updates the notification
                    // (progress becomes 5). The next update comes once 50,000 bytes arrive (5%),
                    // then at 100,000, and so on. A negative total makes the ratio negative, so
                    // only that first update occurs.
                    if(progress == 0 || ((int)(apkSize*100 / totalApkSize) >= progress)){
                        progress += 5;
                        notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, formatProgress(apkSize, totalApkSize));
                        notificationManager.notify(0, notification);
                    }
                }
                output.flush();
                // The download succeeds if the length was unknown or at least the declared number
                // of bytes arrived. A stream that ends early counts as a failure.
                if (totalApkSize < 0 || apkSize >= totalApkSize) {
                    result = RESULT_SUCCESS;
                } else {
                    result = RESULT_FAILED;
                }
            } else {
                result = RESULT_FAILED;
            }
        } catch (Exception e) {
            result = RESULT_FAILED;
            e.printStackTrace();
        } finally {
            // The streams and the connection are closed on every path, including the early
            // returns. An exception while closing is only logged and leaves the result unchanged.
            try {
                if (output != null) {
                    output.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The app name serves as both the APK file name and the notification text.
            appName = getResources().getString(AppResources.string.app_name);
            // The URL comes from the "appurl" extra; if it is missing, downloadApk fails on the
            // null URL in the background.
            downloadUrl = intent.getStringExtra("appurl");
            //获取通知管理器
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            int smallIconResId = ResourceHelper.getMipmapResId(getApplicationContext(), "ic_launcher");
            Bitmap largeIcon = ResourceHelper.loadIconBitmap(getApplication(), "ic_launcher");
            // Later progress updates only change the speed text view of this layout.
            RemoteViews contentView = new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification);
            contentView.setImageViewBitmap(AppResources.id.imageIv, largeIcon);
            NotificationCompat.Builder builder = createBuilder(this, notificationManager)
                    .setSmallIcon(smallIconResId)
                    .setLargeIcon(largeIcon)
                    .setContent(contentView)
                    .setDefaults(8);
            //构建通知
            Notification notify = builder.build();
            // The field is set before the task starts because downloadApk updates the
            // notification's content view on its thread.
            notification = notify;
            notification.icon = smallIconResId;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();
            this.intent = new Intent();
            this.intent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            pendingIntent = PendingIntent.getActivity(this, 0, this.intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = pendingIntent;
            notification.contentIntent.cancel();
            notification.contentView = contentView;
            notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv, appName + " 正在下载");
            // Initial text; downloadApk replaces it with formatProgress output.
            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "0MB (0%)");
            // Every notify call in this class uses id 0, so each update replaces this single
            // notification.
            notificationManager.notify(0, notification);
            builder.build();
            // The download runs off the main thread, so onStartCommand returns right away.
            new ApkDownloadTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the process is killed, the system restarts the service with the same intent. The
        // download then begins again from an empty file, because prepareApkFile recreates it.
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * This is an inner class, so it reads the service's state through ApkDownloadService.this.
     */
    public class ApkDownloadTask extends AsyncTask<Void,Void,Integer> {

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so changing the notification and starting an
            // activity here is allowed.
            if (result == RESULT_SUCCESS) {
                String perm = "chmod 644 " + getApkFile(ApkDownloadService.this).getPath();
                try {
                    Runtime.getRuntime().exec(perm);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(ApkDownloadService.this.getApplicationContext(), getApplicationContext().getPackageName() + ".component.fileprovider", getApkFile(ApkDownloadService.this));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(getApkFile(ApkDownloadService.this));
                }
                // NEW_TASK is needed because the activity is started from a service context rather
                // than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Tapping the finished notification reopens the installer with the same APK.
                setPendingIntent(ApkDownloadService.this, PendingIntent.getActivity(ApkDownloadService.this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT));
                getNotification(ApkDownloadService.this).contentIntent = getPendingIntent(ApkDownloadService.this);
                getNotification(ApkDownloadService.this).contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载完成");
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载完成";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                // The installer also opens immediately, and the service stops, since the
                // notification no longer needs it.
                startActivity(intent);
                ApkDownloadService.this.stopSelf();
            } else if (result == RESULT_NO_SPACE) {
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "内存不足");
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                ApkDownloadService.this.stopSelf();
            } else if (result == RESULT_FAILED) {
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载失败");
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                ApkDownloadService.this.stopSelf();
            }
        }

        @Override
        public Integer doInBackground(Void... voids) {
            // Runs on the background thread and returns one of the three result codes to
            // onPostExecute.
            int result = runDownload(ApkDownloadService.this, getDownloadUrl(ApkDownloadService.this));
            return result;
        }
    }


    /**
     * These static helpers read or write the given instance's fields on behalf of ApkDownloadTask.
     */
    public static String getAppName(ApkDownloadService obj){
        return obj.appName;
    }
    public static String getDownloadUrl(ApkDownloadService obj){
        return obj.downloadUrl;
    }
    public static NotificationManager getNotificationManager(ApkDownloadService obj){
        return obj.notificationManager;
    }
    public static PendingIntent getPendingIntent(ApkDownloadService obj){
        return obj.pendingIntent;
    }
    public static Notification getNotification(ApkDownloadService obj){
        return obj.notification;
    }
    public static File getApkFile(ApkDownloadService obj){
        return obj.apkFile;
    }
    /**
     * Delegates to downloadApk, which blocks until the transfer ends.
     */
    public static int runDownload(ApkDownloadService obj,String downloadUrl){ return obj.downloadApk(downloadUrl);}
    /**
     * Stores the new PendingIntent and returns the same object for chaining.
     */
    public static PendingIntent setPendingIntent(ApkDownloadService obj,PendingIntent pendingIntent1){
        obj.pendingIntent = pendingIntent1;
        return pendingIntent1;
    }
}
