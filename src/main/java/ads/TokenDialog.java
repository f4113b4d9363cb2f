package ads;

import android.app.Activity;

/**
 * A reward pop-up dialog holding a one-time token (impl app.ads2.DialogTokenHolder).
 * showDialog/dismiss are the callers' names for open/close.
 */
public interface TokenDialog {

    void open(Activity activity, int type, String message, DialogCallback callback);

    void close();

    default void showDialog(Activity activity, int type, String message, DialogCallback callback) {
        open(activity, type, message, callback);
    }

    default void dismiss() {
        close();
    }

    interface DialogCallback {

        default void onDialogClose() {
        }

        /** The dialog's result: data and the token (onDialogButtonClick is the callers' name). */
        default void onResponse(String token, String data) {
            onDialogButtonClick(data, token);
        }

        default void onDialogButtonClick(String data, String token) {
        }
    }
}
