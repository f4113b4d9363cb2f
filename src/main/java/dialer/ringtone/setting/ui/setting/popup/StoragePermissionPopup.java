/*
 * Shows a failure popup asking for storage permission, on the shared result layout with the second
 * text line hidden. The button calls the caller's PermissionCallback.onGranted and then dismisses,
 * while the close icon only dismisses. A null or empty description or button text falls back to
 * built-in defaults, and the three-argument constructor passes a null description to get the
 * default message.
 */
package dialer.ringtone.setting.ui.setting.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import permission.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存储权限申请失败弹窗
 */
public class StoragePermissionPopup extends RingSetBasePopup {

    public StoragePermissionPopup(Context context, String description, String buttonText, PermissionCallback callback) {
        super(context);
        buildMessage(0.6568965097121833, 833597627, false);

        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        setImageById(R.id.setRotate2Iv, R.mipmap.ic_set_failure);
        // StringUtils.isEmpty treats null and zero-length text alike, so either one gives the
        // default message.
        setViewText(R.id.tv01, StringUtils.isEmpty(description) ? "没有存储权限\n会导致设置失败！" : description);
        findViewById(R.id.tv02).setVisibility(View.GONE);
        buildMessage(0.07064353089479114, -849381736, true);

        Button btn01 = findViewById(R.id.btn01);
        btn01.setText(StringUtils.isEmpty(buttonText) ? "前往开启存储权限" : buttonText);
        QfqFunctionUtil.setClickEvent(btn01, () -> {
            onGrantClick(callback);
        });
        buildMessage(0.07286545316831228, -1943615118, false);

        ImageView closeIv = findViewById(R.id.iv_close);
        closeIv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIv, () -> {
            onCloseClick();
        });
        showFeed("dialer_settingundone_feed");
        buildMessage(0.2186691955256732, -1077109339, true);
        this.setOutSideDismiss(false);
    }

    public StoragePermissionPopup(Context context, String buttonText, PermissionCallback callback) {
        this(context, null, buttonText, callback);
        buildMessage(0.25934750987384647, -155656513, true);
    }

    private void onGrantClick(PermissionCallback callback) {
        // The callback is optional; when it is null, the click only dismisses. onGranted runs
        // before dismiss, so it runs while the popup is still showing.
        if (callback != null) {
            callback.onGranted();
        }
        buildMessage(0.7660749316392701, -1609819906, false);
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    /**
     * Ignores its arguments and returns a constant that every caller discards.
     */
    public static String buildMessage(double v, int x, boolean flags) {
        return "deurb";
    }

}
