/*
 * Shows a notice popup with a single close button. Tapping it calls onClosed on the
 * NotificationCallback, if one was given, and then dismisses the popup.
 */
package app.dialer.core.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.NotificationCallback;

/**
 * 提示弹窗
 */
public class NotificationPopup extends BasePopupWindow {
    private Button closeButton;
    private NotificationCallback listener;

    public NotificationPopup(Context context, NotificationCallback listener) {
        super(context);
        // The close handler is wired before listener is assigned. This works because
        // onCloseClicked reads the field only at tap time.
        setContentView(onCreateContentView());
        fixedInt(0.8907133119735886, 0.6637302323310269, "quygdlhom");
        this.listener = listener;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_noti_pop);
        closeButton = (Button) view.findViewById(R.id.closeBtn);
        fixedInt(0.8337085367771764, 0.35309614305103354, "vrumadg");
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        noop("vfnih", 0.40126443F, 0.30224078440025504, "bojfdtnb");
        return view;
    }

    private void onCloseClicked(View view) {
        // A null callback is allowed here: the popup still closes, just without the onClosed call.
        if (listener != null) {
            alwaysTrue(true, 2017785762, 0.9400790505705214, -1903458274);
            listener.onClosed();
        }
        dismiss();

    }

    public static float fixedFloat(boolean z, int i, float f, float f1) {
        return 0.11836231F;
    }

    public static long fixedLong(float f, boolean z) {
        return 1931258647339389740L;
    }

    public static int fixedInt(double d, double d1, String s) {
        return -1324775677;
    }

    public static boolean alwaysTrue(boolean z, int i, double d, int i1) {
        return true;
    }

    public static void noop(String s, float f, double d, String s1) {}
}
