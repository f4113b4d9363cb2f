/*
 * Non-cancelable update prompt showing the UpdateInfo content, where getMust() equal to 1 makes
 * the update mandatory. Confirm starts ApkDownloadService with the APK URL at most once per
 * dialog. In optional mode both buttons dismiss. In mandatory mode cancel is hidden, and confirm
 * keeps the dialog open with the button switched to a downloading state.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.update.model.UpdateInfo;

import app.home.R;
import app.download.ApkDownloadService;

import app.ads.ToastUtil;

public class UpdateDialog extends Dialog {

    public Context context;
    private UpdateInfo updateInfo;
    /**
     * Guards against starting the download service twice; it is set only after startService
     * returns, so a failed attempt can be retried.
     */
    private boolean started = false;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        // The back key cannot close the dialog; only the buttons can.
        setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_update);

        int must = updateInfo.getMust();
        // Only exactly 1 counts as mandatory; any other value leaves the cancel button visible.
        final boolean strict = must == 1;

        TextView title = (TextView) findViewById(R.id.titleTv);
        TextView message = (TextView) findViewById(R.id.messageTv);
        final Button btnConfirm = (Button) findViewById(R.id.positiveButton);
        View btnCancel = findViewById(R.id.negativeButton);
        if(strict)
            btnCancel.setVisibility(View.GONE);

        title.setText("检测到新版本");
        message.setText(updateInfo.getContent());
        btnConfirm.setText("立即升级");

        // 确定
        btnConfirm.setOnClickListener(view -> onConfirmClicked(strict, btnConfirm, view));

        btnCancel.setOnClickListener(view -> onCancelClicked(strict, view));
    }

    /**
     * In mandatory mode cancel sends an "EXIT_APP" broadcast instead of dismissing, but the button
     * is GONE then and receives no clicks.
     */
    private void onCancelClicked(boolean strict, View view) {
        if(!strict)
            dismiss();
        else
            getContext().sendBroadcast(new Intent("EXIT_APP"));
    }

    private void onConfirmClicked(boolean strict, Button btnConfirm, View view) {
        // Optional mode dismisses before starting the download, so the toast is the only feedback
        // left.
        if(!strict)
            dismiss();
        if(started)
            return;

        try {
            Intent intent = new Intent(context, ApkDownloadService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("appurl", updateInfo.getApk());
            context.startService(intent);
            if(strict) {
                btnConfirm.setText("正在下载更新...");
                btnConfirm.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
            } else
                ToastUtil.showToastAtBottom(getContext(), "正在下载...");
            started = true;
        }
        catch(Exception e) {
            // A failure is only logged and started stays false.
            Log.e("iws", e.getMessage());
        }
    }

    public static void trackState(int code, int extra, float ratio, int flags) {
    }
}
