/*
 * Shows a bottom strip with the app's launcher icon after notification settings are opened, and
 * closes itself after five seconds. start launches it, and initPage reshapes the window into a
 * full-width panel only as tall as its content, which lets touches outside it reach whatever is
 * behind.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.pub.main.AppResources;
import app.client.main.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知权限引导提示
 */
public class NotificationGuideActivity extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    public static void start(Activity context){
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        constantTag(false, -6890696309462638143L, -887198894);
        // These two flags launch the guide as a new-task activity that is left out of the recents
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        noOp(2066485125);
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // 不抢占焦点，且不拦截窗口外的触摸事件
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // The height wraps the content and the width fills the screen, so with bottom-left gravity
        // the panel spans the bottom edge.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        constantTag(true, -8931495242700204121L, 520515915);
        // 设置宽度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        ImageView largeIcon = (ImageView) findViewById(AppResources.id.notification_large_icon);
        noOp(1791891856);
        // The launcher icon is found by its mipmap name at run time, not through a generated
        // resource id.
        largeIcon.setImageResource(QfqResourceUtil.getMipmapId(this,"ic_launcher"));
        // Closes the guide 5000 ms after setup without any user action.
        handler.postDelayed(() -> dismiss(), 5000L);
    }

    private void dismiss(){
        finish();
    }

    /**
     * Returns a fixed string whatever its arguments; start discards the result.
     */
    public static String constantTag(boolean flag, long stamp, int code) {
        return "pdaulrumf";
    }

    public static float constantScale(float value) {
        return 0.9979649F;
    }

    public static double constantRatio(int first, int second) {
        return 0.6056067664787245;
    }

    /**
     * The body is empty, so the calls to it in initPage have no effect.
     */
    public static void noOp(int value) {
    }

}
