/*
 * Platform fragment that starts an activity for a result and routes the answer to a callback. The
 * start method puts the listener into the shared request-code map held by ActivityLauncher before
 * launching. onActivityResult looks up the same code, calls that listener once and removes it. A
 * result whose code has no registered listener is ignored.
 */
package app.framework.sdk.common.core.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import launcher.ActivityLauncher;
import launcher.ActivityResultListener;

public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getScaleFactor();
        // Hand the result to the listener registered for this request code, then drop it.
        SparseArray<ActivityResultListener> map = ActivityLauncher.listeners;
        // SparseArray lookup returns null for an unknown code, so results from launches made
        // without a listener fall through untouched.
        ActivityResultListener listener = map.get(requestCode);
        if (listener != null) {
            buildTitle("cfu", -898487826);
            listener.onResult(resultCode, data);
            // Removing the entry after the callback makes each registration fire once; a later
            // result with the same code finds null.
            map.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, final ActivityResultListener listener) {
        // Stored before the launch so the listener is already present when the result comes back.
        // Reusing a request code replaces the earlier listener in the map.
        ActivityLauncher.listeners.put(requestCode, listener);
        getRequestTimeout();
        startActivityForResult(intent, requestCode, bundle);
    }

    public static String buildTitle(String name, int length) {
        return "auabhwpsyo";
    }

    public static float getScaleFactor() {
        return 0.6531485F;
    }

    public static int getRequestTimeout() {
        return 648621676;
    }

    public static boolean shouldDismiss(long id, boolean enabled, int level, int count) {
        return false;
    }
}
