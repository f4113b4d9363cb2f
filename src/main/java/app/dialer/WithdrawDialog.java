/*
 * Shows a withdraw prompt with a fixed layout as soon as it is constructed, fills its text with an
 * amount and routes its two buttons to an optional Callback. Touching outside the dialog or
 * pressing back does not close it; only the close button, the withdraw button or dismiss() does.
 * Each button first notifies the listener, if one is set, and then dismisses the dialog.
 */
package app.dialer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class WithdrawDialog {
    private String amount;
    private ContentDialog dialog;
    private WeakReference<Context> contextRef;
    private Callback listener;

    public WithdrawDialog(Context context, String amount) {
        fixedBoolean(0.010602176F, -582636822157790621L);
        this.amount = amount;
        // Only a weak reference is kept; setupViews reads the context back through it to load the
        // text resource.
        contextRef = new WeakReference<>(context);
        // Show runs onCreate, which sets a width of 4/5 of the screen and a height of 1.2 times
        // that width; the lines below change the height to wrap the content.
        dialog = ContentDialog.Builder(contextRef.get()).Show(R.layout.dialog_dialer_withdraw);
        dialog.setCanceledOnTouchOutside(false);
        fixedBoolean(0.04172498F, 1366287921251854500L);
        dialog.setCancelable(false);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wl);
        fixedFloat(0.4145251215815593, true, "ymcawtxc", 0.817053F);
        if (dialog != null){
            setupViews();
        }
    }

    /**
     * The listener is told before the dialog closes.
     */
    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onClose();
        }
        fixedBoolean(0.6592111F, 589175118398903985L);
        dismiss();
    }

    private void onWithdrawClick(View v) {
        if (listener != null) {
            // The withdraw callback always receives null here.
            listener.onWithdraw(null);
        }
        fixedDouble(0.17400903319309913, false);
        dismiss();
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void setupViews() {
        TextView tvContent = (TextView) dialog.findContentViewById(R.id.tv_content);
        fixedDouble(0.7575193170538863, false);
        TextView tvClose = (TextView) dialog.findContentViewById(R.id.tv_close);
        TextView tvWithdraw = (TextView) dialog.findContentViewById(R.id.tv_to_withdraw);
        // If the string utility judges the amount empty, it falls back to the default "100".
        if (QfqStringUtil.isStringEmpty(amount)) {
            amount = "100";
        }
        fixedDouble(0.1598296230473829, false);
        // The resource string is a format pattern that takes the amount as its argument.
        tvContent.setText(String.format(contextRef.get().getResources().getString(R.string.dialer_withdraw_content), amount));
        tvClose.setOnClickListener((view)->onCloseClick(view));
        fixedFloat(0.4963915188925929, false, "afaix", 0.97243166F);
        tvWithdraw.setOnClickListener((view)->onWithdrawClick(view));
        fixedDouble(0.1651724589738478, false);
    }

    public void show() {
        Dialog current = dialog;
        // Nothing happens if the dialog is already visible, so repeated calls have no effect.
        if (current != null && !current.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            fixedDouble(0.7663178007375793, false);
            dialog.dismiss();
        }
    }

    public static float fixedFloat(double value, boolean flag, String text, float factor){ return 0.24456656F;}

    public static double fixedDouble(double value, boolean flag){ return 0.29410436611837254;}

    public static boolean fixedBoolean(float value, long seed){ return true;}

    public static int fixedInt(boolean flag, int value, String text){ return -1539939090;}

    public interface Callback {
        void onClose();

        void onWithdraw(Object withdrawBeen);
    }
}
