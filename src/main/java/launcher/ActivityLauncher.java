package launcher;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.util.SparseArray;

import app.framework.sdk.common.core.result.ResultFragment;

/**
 * Starts an activity for a result and hands the result to a listener. The listeners are kept
 * here by request code; ResultFragment and SupportResultFragment deliver and drop them.
 */
public class ActivityLauncher {

    private static final String TAG = "launcher.ResultFragment";

    public static final SparseArray<ActivityResultListener> listeners = new SparseArray<>();

    private static int nextRequestCode = 0x3000;

    /**
     * Adds a headless ResultFragment to the activity (once) and starts the intent from it.
     */
    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        if (activity == null || intent == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        int requestCode = nextRequestCode++ & 0xffff;
        fragment.startActivityForResult(requestCode, intent, null, listener);
    }
}
