/*
 * Asks the user for video or storage read access from a dialog that cannot be closed by tapping
 * outside. A tap on the go-to-settings view runs requestStoragePermission, which picks
 * READ_MEDIA_VIDEO on Android 13 and above or the "STORAGE" group below it; a grant calls the
 * optional listener and dismisses. When the permission is denied forever and no rationale was
 * showable beforehand, the app settings screen is opened with request code 2000. On return,
 * onActivityResult rechecks the same permission, notifying and dismissing only if it is now
 * granted.
 */
package app.dialer.module.ui.home.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.dialer.module.ui.base.BaseDialogFragment;

import app.permission.PermissionHelper;

import org.jetbrains.annotations.NotNull;
import annotation.AttrsHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends BaseDialogFragment {

    private PermissionResultListener listener;
    /**
     * Captured just before each request, since the denial callback needs the state from before the
     * system prompt ran.
     */
    private boolean rationaleShown;
    private TextView goSettingView;

    @Override public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override public int getLayoutId() {
        return R.layout.dialog_fragment_custom_dialer_permission;
    }

    @Override public void onViewCreated(@NonNull @NotNull View view, @Nullable @AttrsHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setupViews attaches the click handler, or goSettingView would
        // still be null.
        bindViews();
        setupViews();
    }

    private void bindViews() {
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
    }

    private void setupViews() {
        QfqFunctionUtil.setClickEvent(goSettingView, () -> {
            retryPermission();
        });
    }

    private void retryPermission() {
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        // Reset first so a value from an earlier attempt cannot carry into this one.
        rationaleShown = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO).callback(new PermissionUtils.FullCallback() {
                @Override public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                    if (listener != null) listener.onGranted2();
                    dismiss();
                }

                @Override public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                    // denied for good without a rationale: send the user to the settings screen
                    if (!rationaleShown && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        PermissionHelper.getInstance().startPermissionSettings(StoragePermissionDialog.this, 2000);
                    } else {
                        // A plain denial, or one where a rationale was showable, just closes the
                        // dialog without notifying the listener.
                        dismiss();
                    }
                }
            }).request();
        } else {
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            PermissionUtils utils = PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                    if (listener != null) listener.onGranted2();
                    dismiss();
                }

                @Override public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                    if (!rationaleShown && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        // Code 2000 must match the check in onActivityResult, which is where the
                        // return from the settings screen is handled.
                        PermissionHelper.getInstance().startPermissionSettings(StoragePermissionDialog.this, 2000);
                    } else {
                        dismiss();
                    }
                }
            });
            utils.request();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsHint Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the permission is still missing on return, nothing happens and the dialog stays open
        // for another tap.
        if (requestCode == 2000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    if (listener != null) listener.onGranted2();
                    dismiss();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (listener != null) listener.onGranted2();
                    dismiss();
                }
            }
        }
    }

    /**
     * Optional; every grant path checks for null, so without a listener the dialog only dismisses.
     */
    public void setListener(PermissionResultListener listener) {
        this.listener = listener;
    }

    public interface PermissionResultListener {
        void onGranted2();
    }
}
