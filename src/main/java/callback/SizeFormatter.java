package callback;

import app.ads3.AdCallbacks;
import plib.core.day.withdraw.ali.ui.QuaroVanDialog;

/**
 * The 7-day withdraw dialog's video callback: the load/play outcome goes to
 * QuaroVanDialog.onVideoResult(valid, message).
 */
public final class SizeFormatter implements AdCallbacks.VideoCallback {

    private final QuaroVanDialog dialog;

    public SizeFormatter(QuaroVanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean isLoad, String errorMessage) {
        dialog.onVideoResult(isLoad, errorMessage);
    }
}
