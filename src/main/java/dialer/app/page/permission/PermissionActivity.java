/*
 * Builds a permission checklist screen: one row per permission, each tagged with a key, tinted by
 * whether the permission is held and wired to request it on tap. On the first open each calendar
 * day it also queues requests for every missing permission and dispatches them at once. Results
 * come back through onActivityResult and onRequestPermissionsResult, which both send statistics
 * and call refreshPermissionStatus. That method closes the page once PermissionHelper reports all
 * permissions granted. A remote config flag decides whether the bottom native feed ad is reloaded
 * on resume.
 */
package dialer.app.page.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import app.adsdk.ui.feed.NativeFeedAdView;
import app.home.init.LoginManager;

import app.client.main.ui.base.BaseActivity2;

import org.json.JSONObject;

import app.permission.PermissionHelper;

import app.config3.DialerConfigManager;

import org.greenrobot.eventbus.EventBus;

import app.dialer2.EventTracker;
import app.dialer2.ActivityNavigator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import event.EventMessage;
import event.NotificationRightEvent;

public class PermissionActivity extends BaseActivity2 {

    /**
     * These four keys are the view tags set on the rows, and updateItemStatus finds a row again by
     * its tag, so a key must match between addPermissionItem and refreshPermissionStatus.
     */
    private final String inCallKey = "ll_auth_in_call";
    private final String ringKey = "ll_auth_ring";
    private final String lockKey = "ll_auth_lock";
    private final String startKey = "ll_auth_start";
    // 上次刷新广告时间
    private long lastResumeTime;
    //原生信息流广告
    private NativeFeedAdView nativeFeed;
    /**
     * Stays false until the config callback sets it, so no bottom ad is loaded on a resume that
     * happens before the config arrives.
     */
    private boolean bottomEnabled = false;

    public static String decode(int paramInt, long paramLong) {
        return "nhkpyfci";
    }

    private boolean isXiaomiAboveP() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Reads ad_config.permissionbottom.onoff. If either object is missing, the flag keeps its
     * previous value. optBoolean yields false when the key is absent.
     */
    private void loadConfig(JSONObject configObj) {
        decode(914507006, -2450923620175293682L);
        if (configObj != null) {
            JSONObject adConfigObj = configObj.optJSONObject("ad_config");
            if (adConfigObj != null && adConfigObj.optJSONObject("permissionbottom") != null) {
                bottomEnabled = adConfigObj.optJSONObject("permissionbottom").optBoolean("onoff");
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tmp_activity_permission_2;
    }

    /**
     * The stored preference holds the last millisecond of the day on which requests were last
     * queued, so this runs at most once per day. Example: an open at 10:00 stores 23:59:59.999 of
     * that day, a reopen at 15:00 is skipped, and the first open after midnight passes the check
     * again.
     */
    private void checkDailyPermissions() {
        if (System.currentTimeMillis() > QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission")) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getDefault());
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", cal.getTimeInMillis());
            if (!PermissionHelper.getInstance().hasMediaPermissions(this)) {
                // 申请媒体访问权限
                postPendingTask(() -> checkInCallPermission());
            }
            // On Huawei devices only the media request can be queued, which matches the single row
            // that initPage adds there.
            if (!PermissionHelper.getInstance().isHuawei()) {
                if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                    // 申请读取来电状态权限
                    postPendingTask(() -> checkRingPermission());
                }
                if (!PermissionHelper.getInstance().hasFloatWindowPermission(this)) {
                    // 申请悬浮窗权限
                    postPendingTask(() -> checkLockPermission());
                }

                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                    postPendingTask(() -> checkNotificationListener());
                }

                if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                    postPendingTask(() -> checkWriteSettingsPermission());
                }
            }

            // 立即执行任务
            dispatchPendingTasks();
        }
    }

    private void showNotificationPop() {
        ActivityNavigator.startActivityWithFlags(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The row is inflated with no parent and appended to ll_permission, so rows appear in call
     * order. The runnable's boolean result from the request method is discarded. The optional
     * divider is 1 dp tall with 20 dp side margins and is added after the row.
     */
    private void addPermissionItem(String tag, @DrawableRes int drawableId, String title, Runnable runnable, boolean hasLine) {
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_activity_permission_item, null);

        itemView.setTag(tag);
        ImageView iconIv = itemView.findViewById(R.id.image_iv);
        iconIv.setImageResource(drawableId);
        TextView titleTv = itemView.findViewById(R.id.title_tv);
        titleTv.setText(title);

        QfqFunctionUtil.setClickEvent(itemView, runnable);

        LinearLayout permissionLl = findViewById(R.id.ll_permission);
        permissionLl.addView(itemView);

        // 添加分割线
        if (hasLine) {
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1.0F));
            llp.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20.0F);
            llp.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20.0F);

            View line = new View(getApplicationContext());
            line.setLayoutParams(llp);
            line.setBackgroundColor(0xfff0f0f0);
            permissionLl.addView(line);
        }
    }

    private void showNotificationPopupLater() {
        ActivityNavigator.startActivityWithFlags(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void sendPermissionStat(String stat) {
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", stat).send();
    }

    /**
     * Like the other request methods, this returns false without acting when the permission is
     * already held, so its check wrapper falls back to scheduleFinishTask. It returns true once a
     * request has been issued through the activity held in activityRef.
     */
    private boolean requestInCallPermission() {
        if (PermissionHelper.getInstance().hasMediaPermissions(this)) {
            return false;
        }
        // 申请媒体访问权限
        PermissionHelper.getInstance().requestAllPermissions(activityRef.get());
        return true;
    }

    private void checkLockPermission() {
        if (!requestLockPermission()) {
            scheduleFinishTask();
        }
    }

    // 请求悬浮窗权限
    private boolean requestLockPermission() {
        if (PermissionHelper.getInstance().hasFloatWindowPermission(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
        return true;
    }

    /**
     * Notification access is asked for first. Media permissions are requested only on a later
     * click, once the listener is already enabled. The hint popup is started 500 ms after the
     * settings request.
     */
    private void onOneKeyClick() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().requestNotificationListenerPermission(this);
            ThreadUtils.runOnUiThreadDelayed(() -> showNotificationPop(), 500L);
        } else if (!PermissionHelper.getInstance().hasMediaPermissions(this)) {
            // 申请媒体库权限
            PermissionHelper.getInstance().requestAllPermissions(this);
        }
    }

    private void checkRingPermission() {
        if (!requestRingPermission()) {
            scheduleFinishTask();
        }
    }

    /**
     * A granted permission shows the success text in pink (#F967B3), and a missing one shows the
     * manual-setup text in green. If no row carries the tag, as with the three rows skipped on
     * Huawei, nothing happens.
     */
    private void updateItemStatus(boolean set, String tag) {
        View itemView = findViewById(R.id.ll_permission).findViewWithTag(tag);
        if (itemView != null) {
            TextView moreTv = itemView.findViewById(R.id.more_tv);
            moreTv.setText(set ? R.string.auth_set_success : R.string.auth_manual_set);
            moreTv.setTextColor(Color.parseColor(set ? "#F967B3" : "#24C00D"));
        }
    }

    private boolean requestWriteSettingsPermission() {
        if (PermissionHelper.getInstance().canWriteSettings(this)) {
            return false;
        }
        // 申请修改系统设置权限
        PermissionHelper.getInstance().requestWriteSettingsPermission(activityRef.get());
        return true;
    }

    private void checkWriteSettingsPermission() {
        if (!requestWriteSettingsPermission()) {
            scheduleFinishTask();
        }
    }

    private void checkNotificationListener() {
        if (!requestNotificationPermission()) {
            scheduleFinishTask();
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * A null context is ignored. NEW_TASK is added for non-Activity contexts because Android
     * requires it when an activity is started from outside an activity.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Every finish posts NotificationRightEvent(0), including the automatic finish when all
     * permissions are granted and the back button path.
     */
    @Override
    public void finish() {
        super.finish();

        Log.e("iws", this.getClass().getName() + " finish post NotificationRightEvent");
        EventBus.getDefault().post(new NotificationRightEvent(0));
    }

    /**
     * Called from initPage, so the page can close right after opening when everything is already
     * granted. On that path login initialisation starts and a finished event is tracked before
     * finish.
     */
    private void refreshPermissionStatus() {
        // 媒体库权限申请
        updateItemStatus(PermissionHelper.getInstance().hasMediaPermissions(this), inCallKey);
        // 读取来电状态权限
        updateItemStatus(PermissionHelper.getInstance().hasPhonePermissions(this), ringKey);
        // 悬浮窗权限
        updateItemStatus(PermissionHelper.getInstance().hasFloatWindowPermission(this), lockKey);
        // 通知使用权
        updateItemStatus(PermissionHelper.getInstance().isNotificationListenerEnabled(this), startKey);

        // 权限全部授予后结束页面
        if (PermissionHelper.getInstance().hasAllPermissions(this)) {
            LoginManager.getInstance().startInit(this);
            EventTracker.track("dialerAuthFinished");
            finish();
        }
    }

    // 申请读取来电状态权限
    private boolean requestRingPermission() {
        if (PermissionHelper.getInstance().hasPhonePermissions(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
        return true;
    }

    /**
     * The request codes are matched to the checks they guard: 1 for the notification listener, 2
     * for overlay and 4 for write settings. Statistics are sent only when the permission is now
     * held. Code 1 also posts the listener event on the bus.
     */
    private void onPermissionActivityResult(int requestCode) {
        scheduleFinishTask();
        // 权限页面回来后统一处理
        switch (requestCode) {
            case 2:
                if (PermissionHelper.getInstance().hasFloatWindowPermission(getApplicationContext())) {
                    sendPermissionStat("显示在应用上层");
                }
                break;
            case 1:
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    EventBus.getDefault().post(new EventMessage("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    sendPermissionStat("通知权限");
                }
                break;
            case 4:
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    sendPermissionStat("修改系统设置");
                }
                break;
        }
        refreshPermissionStatus();
    }

    // 申请通知权限
    private boolean requestNotificationPermission() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestNotificationListenerPermission(activityRef.get());

        // 延迟显示弹窗
        ThreadUtils.runOnUiThreadDelayed(() -> showNotificationPopupLater(), 500L);
        return true;
    }

    private void checkInCallPermission() {
        if (!requestInCallPermission()) {
            scheduleFinishTask();
        }
    }

    /**
     * Rows must be added before refreshPermissionStatus, which looks them up by tag. The one-key
     * button stays hidden unless the device is Xiaomi on Android P or later.
     */
    @Override
    public void initPage(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackClick(v));

        boolean isHuaWei = PermissionHelper.getInstance().isHuawei();
        addPermissionItem(inCallKey, R.drawable.auth_in_call, isHuaWei ? "读取存储权限" : "来电时展示来电秀", () -> requestInCallPermission(), false);
        if (!isHuaWei) {
            addPermissionItem(ringKey, R.drawable.auth_ring, "读取来电时的通知", () -> requestRingPermission(), true);
            addPermissionItem(lockKey, R.drawable.auth_lock, "请开启悬浮窗权限", () -> requestLockPermission(), true);
            addPermissionItem(startKey, R.drawable.auth_start, "保持来电秀正常启动", () -> requestNotificationPermission(), true);
        }

        refreshPermissionStatus();

        if (isXiaomiAboveP()) {
            TextView oneKeyTv = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyTv, () -> onOneKeyClick());
            oneKeyTv.setVisibility(View.VISIBLE);
        }

        // 处理每天自动触发权限申请的定时逻辑
        checkDailyPermissions();

        nativeFeed = findViewById(R.id.permission_native_feed);
        // 拉取底部广告开关配置
        DialerConfigManager.getInstance().fetchConfigWith(this::loadConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The call goes through QfqFunctionUtil.throttle under a fixed key with a 100 ms value, so
        // handling of several results arriving close together depends on that helper.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> onPermissionActivityResult(requestCode), 100L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        scheduleFinishTask();
        refreshPermissionStatus();

        // Android gives grantResults the same length as permissions, so indexes line up. Denied
        // entries and permission names not listed below send no statistic.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                continue;
            }

            switch (permissions[i]) {
                case "android.permission.READ_PHONE_STATE":
                    sendPermissionStat("读取来电状态");
                    break;
                case "android.permission.ANSWER_PHONE_CALLS":
                    sendPermissionStat("接听电话");
                    break;
                case "android.permission.CALL_PHONE":
                    sendPermissionStat("拨打电话");
                    break;
                case "android.permission.READ_CALL_LOG":
                    sendPermissionStat("查看电话日志");
                    break;
                case "android.permission.READ_CONTACTS":
                    sendPermissionStat("允许程序读取用户联系人数据");
                    break;
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    sendPermissionStat("允许程序写入外部存储");
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                    sendPermissionStat("访问您设备上的照片、媒体内容和文件");
                    break;
                case "android.permission.READ_MEDIA_VIDEO":
                    sendPermissionStat("允许程序写入/访问视频文件");
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    sendPermissionStat("允许程序写入/访问音频文件");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // lastResumeTime starts at 0, so the first resume after the flag turns on loads an ad.
        // Example: a resume at t and another at t+3000 ms loads only once. A resume after t+5000
        // ms loads again.
        if (bottomEnabled && System.currentTimeMillis() - lastResumeTime > 5000) {
            lastResumeTime = System.currentTimeMillis();
            if (nativeFeed != null) {
                // Any exception from loadAd is printed and swallowed so a failing ad cannot break
                // onResume.
                try {
                    nativeFeed.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        decode(990832712, -7279615309564695602L);
    }
}
