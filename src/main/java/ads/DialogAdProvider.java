/*
 * Contract for showing a dialog on an Activity with a count and time string, reporting action or
 * close through DialogListener.
 */
package ads;

import android.app.Activity;

public interface DialogAdProvider {
    void showDialog(Activity activity, int count, String time, DialogListener listener);

    void dismiss();

    interface DialogListener {
        void onDialogAction(String times);
        void onDialogClose();
    }
}
