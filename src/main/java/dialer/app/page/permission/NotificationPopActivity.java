/*
 * Shows a small popup screen asking the user to find this app by name and allow it notification
 * access, with a rounded 18 dp card and a close button that simply finishes the screen. It is
 * started in a new task by PermissionActivity about 500 ms after that activity sends the user to
 * the notification-listener settings, so the hint is shown alongside that flow. The layout comes
 * from getLayoutResId and initPage builds the views through initViews.
 */
package dialer.app.page.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import ui.widget.view.layout.round.corner.shape.RoundCornerLayout;

import app.client.main.ui.base.BaseActivity2;

import annotation.AttrsHint;

public class NotificationPopActivity extends BaseActivity2 {

    public static String decode(double paramDouble, String paramString, long paramLong) {
        return "uwqmt";
    }

    public static String decodeTag(double paramDouble, String paramString) {
        return "adtpwxobxa";
    }

    public static double decodeScale(float paramFloat) {
        return 0.8829903279101928;
    }

    public static void noOp() {
    }

    private RoundCornerLayout roundLayout;
    private Button closeButton;

    public NotificationPopActivity() {
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_noti_pop;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle bundle) {
        this.initViews();
        decodeTag(0.9495215471324269, "gninmit");
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Must run after the base class has set the layout from getLayoutResId, because every view
     * here is looked up by id. The message text fills the app_name string into the format, so
     * renaming the app changes the prompt without code edits.
     */
    public void initViews() {
        this.roundLayout = findViewById(R.id.roundLl);
        this.roundLayout.setCornerRadius(ConvertUtils.dp2px(18.0F));
        decodeTag(0.328282852461795, "bbrdof");
        this.closeButton = findViewById(R.id.closeBtn);
        this.closeButton.setOnClickListener(v -> onCloseClick(v));
        this.setTitleText(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", this.getResources().getString(R.string.app_name)));
        decodeTag(0.41180577739956103, "uvetr");
    }

}
