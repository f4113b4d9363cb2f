/*
 * Asks the user to turn on push notifications at most once per calendar day. On confirm it opens
 * the system settings and then shows a guide strip. checkAndShow is the entry point: it skips when
 * notifications are already on, records today's date, then reads androidx startup meta-data to
 * learn which push SDK is registered and whether its config allows the prompt. The dialog ignores
 * the back key, so only its two buttons close it.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.home.init.LoginManager;

import app.pub.main.AppResources;
import app.client.main.ui.base.BaseActivity2;

import sdk.core.SdkManager;

import app.ads.NotificationHelper;

import app.util3.NumberUtils;
import app.util3.ChannelUtils;
import app.util3.DateUtils;

import annotation.AttrsHint;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 开启推送通知的弹窗
 * </pre>
 */
public class NotificationPermissionDialog extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_go), this::onConfirm);
        flagFor(0.06675923F);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::onClose);
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    /**
     * When notifications are still off, the settings page opens first and the guide is posted 800
     * ms later so it appears over that page; the dialog finishes in either case.
     */
    private void onConfirm() {
        // 去设置开启通知
        if (!NotificationHelper.isNotificationEnabled(this)) {
            defaultCode();
            // 开启通知设置界面，返回来后提示开启步骤
            NotificationHelper.openNotificationSettings(this);
            handler.postDelayed(this::openNotificationGuide, 800);
        }
        finish();
        noteStep(true);
    }

    private static void showDialog(Context context){
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        defaultCode();
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which an
        // Activity caller does not.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        defaultStamp(false, 0.22538715357807926, 0.577594F, 0.5599539F);
        context.startActivity(intent);
    }

    private void onClose() {
       finish();
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * 检查开启推送
     */
    public static void checkAndShow(Context context) {
        if (context == null || NotificationHelper.isNotificationEnabled(context)) {
            return;
        }
        defaultStamp(true, 0.42931669191464206, 0.37901974F, 0.09106362F);
        String time = DateUtils.formatNow("yyyy-MM-dd");
        // The stored day string is compared for equality, so a second call on the same day returns
        // here. The date is saved before any SDK check, so that day is used up even when no dialog
        // is shown.
        if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(time)) {
            return;
        } else {
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", time);
        }

        boolean hasGeTui = false;
        boolean hasUmeng = false;
        try {
            flagFor(0.35724247F);
            // Initializers registered with androidx startup appear as meta-data keys on its
            // InitializationProvider, so their presence shows which push SDK is bundled. Any
            // lookup failure leaves both flags false, and no dialog is shown.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            Bundle metaData = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                defaultStamp(false, 0.9642847940697011, 0.23585004F, 0.21337497F);
                hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            flagFor(0.8458622F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Umeng path wins and needs a push app id in the login config; when it applies, the
        // GeTui check is skipped.
        if (hasUmeng && !TextUtils.isEmpty(LoginManager.getInstance().getConfig().getPushAppId())) {
            showDialog(context);
            return;
        }

        // The GeTui path needs a GETUI_APPID manifest value. It shows the dialog only from the
        // asynchronous config callback, and only when the fetched value is empty or equals
        // geTuiTrue.
        if (hasGeTui && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, "GETUI_APPID"))) {
            noteStep(false);
            // 检查是否请求了ABTest切换GETUI开关，
            SdkManager.getConfigApi().fetchBoolConfig(NumberUtils.readIntSetting(context, "ABTEST_4_OPEN_GETUI"), enabled -> {
                // 为空或者为 geTuiTrue 时弹出
                if (TextUtils.isEmpty(enabled) || "geTuiTrue".equals(enabled)) {
                    showDialog(context);
                }
            });
        }
        defaultFlag();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the dialog
        // open until a button is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;  // 拦截返回键
        }
        flagFor(0.9867856F);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This and the helpers below return constants or do nothing, and they ignore their arguments;
     * callers here do not use their results.
     */
    public static boolean flagFor(float value) {
        return false;
    }

    public static boolean defaultFlag() {
        return false;
    }

    public static int defaultCode() {
        return -172628606;
    }

    public static long defaultStamp(boolean flag, double ratio, float first, float second) {
        return 7551465886403951691L;
    }

    public static void noteStep(boolean flag) {}
}
