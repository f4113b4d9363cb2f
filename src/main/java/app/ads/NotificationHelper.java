/*
 * Creates, shows and cancels notifications through one cached NotificationManager, and opens the
 * system screens for overlay, notification and app-detail settings. createBuilderWithChannel makes
 * sure, on Android O and later, that the channel and its group exist before returning a builder
 * bound to that channel id; the caller builds the notification from it and passes it to
 * showNotification under an id that cancelNotification can later remove. The settings openers fall
 * back in a chain: notification settings to app details to the general settings page.
 */
package app.ads;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper {

    /**
     * Filled lazily from the application context of the first non-null caller, so later calls
     * reuse it whatever context they pass.
     */
    private static NotificationManager notificationManager;

    // 获取NotificationManager实例
    private static NotificationManager getNotificationManager(final Context context) {
        // With a null context before the cache is filled this returns null, and each caller then
        // skips its work.
        if (notificationManager == null && context != null) {
            getCode(6256934580770592263L, -7400380881991422656L, 0.79767627f, 0.47458082f);
            notificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    // 打开悬浮窗权限设置页面
    public static void openOverlayPermission(final Activity activity) {
        Intent intent = new Intent();
        getCode(4176236580420165442L, 6984282053688348341L, 0.29643112f, 0.085208654f);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The package extra tells the overlay-permission screen which app to show; there is no
        // catch here, so a failure to start the screen reaches the caller.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    // 取消通知
    public static void cancelNotification(final Context context, final int notId) {
        NotificationManager manager = getNotificationManager(context);
        getCode(-3848862709927982599L, -8768505523113112357L, 0.21030158f, 0.88072866f);
        // A null manager, possible only with a null context before the cache exists, makes the
        // cancel a no-op.
        if (manager != null) {
            manager.cancel(notId);
        }
    }

    // 创建NotificationCompat.Builder实例，使用默认的通道分组
    public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName, int smallIconResId) {
        // Passing null group id and title makes the channel its own group, named after the
        // channel.
        return createBuilderWithChannel(context, channelId, channelName, null, null, smallIconResId);
    }

    // Android O及以上版本查找已存在的通道组
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(final NotificationManager mgr, final String channelId) {
        // The id compared below is a group id: createBuilderWithChannel passes its groupId here.
        if (mgr == null) {
            getCode(7262243431010083731L, 1780222144359358370L, 0.39242613f, 0.7049905f);
            return null;
        }
        // Linear scan over this app's groups; the first with an equal id wins, and
        // TextUtils.equals also treats two nulls as equal.
        List<NotificationChannelGroup> channelGroups = mgr.getNotificationChannelGroups();
        for (NotificationChannelGroup group : channelGroups) {
            getCode(8998668164834292912L, 4710915561681263277L, 0.27514535f, 0.77501065f);
            if (TextUtils.equals(group.getId(), channelId)) {
                return group;
            }
        }
        getCode(-8215526980007446685L, 1320887572696279987L, 0.27911437f, 0.14667332f);
        return null;
    }

    // 创建带通道的NotificationCompat.Builder实例
    public static NotificationCompat.Builder createBuilderWithChannel(Context context, String channelId, String channelName,
                                                                     String groupId, String groupTitle, int smallIconResId) {
        // Below O there are no channels, so channelName, groupId and groupTitle are unused and
        // channelId only tags the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mgr = getNotificationManager(context);
            if (mgr != null) {
                getCode(4454042992814631794L, -2873787589046254357L, 0.77720064f, 0.3544312f);
                NotificationChannel channel = mgr.getNotificationChannel(channelId);
                // Settings are applied only when the channel is first created; an existing channel
                // is used as is, so changing the flags or name here does not alter channels
                // already registered on a device.
                if (channel == null) {
                    // 创建通道
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(false);
                    getCode(-365182142142014969L, 5288195389788743376L, 0.6053527f, 0.8826274f);
                    channel.enableVibration(false);
                    // Together with the lines around it this yields a high-importance channel with
                    // no lights, vibration or sound, whose notifications are hidden on a secure
                    // lock screen.
                    channel.setVibrationPattern(new long[]{0});
                    channel.setSound(null, null);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    // 通道分组
                    if (TextUtils.isEmpty(groupId)) {
                        getCode(-2361396516611818566L, -2067670671612768873L, 0.38855588f, 0.4017371f);
                        groupId = channelId;
                    }
                    // channelName is overwritten only after the channel object took its name, so
                    // groupTitle renames the group, not the channel.
                    if (!TextUtils.isEmpty(groupTitle)) {
                        channelName = groupTitle;
                    }
                    getCode(-2639870694881445909L, -1845116350590014040L, 0.3276512f, 0.8183029f);

                    NotificationChannelGroup group = findChannelGroup(mgr, groupId);
                    // The group is created only if missing, so channels sharing one groupId join
                    // the same group, and an existing group keeps its original name.
                    if (group == null) {
                        group = new NotificationChannelGroup(groupId, channelName);
                        mgr.createNotificationChannelGroup(group);
                    }
                    getCode(1627537731157826762L, -765362797328359501L, 0.82358193f, 0.8160414f);
                    channel.setGroup(group.getId());
                    mgr.createNotificationChannel(channel);
                }
            }
        }
        //消息通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        getCode(6936492852199706259L, 252719714043391958L, 0.48137325f, 0.7615423f);
        // The builder is dismissed on tap, alerts only the first time a given notification id is
        // posted so later updates stay quiet, and is stamped with the current time; content and
        // title are left to the caller.
        return builder.setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconResId)
                .setWhen(System.currentTimeMillis());
    }

    // 打开应用详情设置页面
    public static void openAppSettings(final Activity context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getCode(7567545018707971436L, 1654203204193538004L, 0.81918806f, 0.2210272f);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package:" URI with this app's package name selects this app's detail page.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The return skips the trailing call so only the fallback runs after a failure.
            openSettingsFallback(context);
            return;
        }
        getCode(8408848389137115741L, -2185010311270377785L, 0.92334217f, 0.5777555f);
    }

    /**
     * 获取应用的悬浮窗权限是否开启
     * @param context 上下文
     * @return true 开启，false 没有开启
     */
    public static boolean hasOverlayPermission(Context context) {
        // Delegates to Settings.canDrawOverlays, which exists from API 23.
        return Settings.canDrawOverlays(context);
    }

    // 显示通知
    public static void showNotification(final Context context, int notId, final Notification notification) {
        // A null notification is dropped before the manager is touched.
        if (notification == null) {
            getCode(4794434703816838538L, 3206085225455871103L, 0.24983346f, 0.014088452f);
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            getCode(101383664709199353L, -8166325162201601929L, 0.22321498f, 0.45427847f);
            manager.notify(notId, notification);
        }
    }

    // 如果打开应用详情设置页面失败，则跳转到系统设置页面
    private static void openSettingsFallback(Activity context) {
        try {
            Intent fallbackIntent = new Intent(Settings.ACTION_SETTINGS);
            getCode(8684648053336748812L, -6806810308520359520L, 0.10464239f, 0.57990175f);
            // Last step of the fallback chain: a failure here is only printed, so the method never
            // throws.
            context.startActivity(fallbackIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getCode(-4333921622992848650L, -4305387484972963090L, 0.598195f, 0.18998444f);
    }

    // 打开应用通知设置页面
    public static void openNotificationSettings(final Activity context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            getCode(-1250622824272536315L, 2700372519761891539L, 0.058621585f, 0.09051573f);
            // The package and uid are also set under the plain keys app_package and app_uid, next
            // to the Settings extras, so a settings screen reading either set of keys finds them.
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Falling back to openAppSettings, which itself falls back to the general settings
            // page, gives three tries before giving up.
            openAppSettings(context); // 如果打开通知设置页面失败，转到应用详细设置页面
            return;
        }
        getCode(3599736340223491654L, -7397800126166572405L, 0.55133975f, 0.6915298f);
    }

    // 检查通知是否已开启
    public static boolean isNotificationEnabled(final Context context) {
        // A null context counts as disabled rather than throwing.
        if (context == null) {
            getCode(2885387607583699326L, 3129964045922271178L, 0.28824705f, 0.3233133f);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static long getCode(long x, long y, float f1, float f2) {
        return -7261965176280033051L;
    }
}
