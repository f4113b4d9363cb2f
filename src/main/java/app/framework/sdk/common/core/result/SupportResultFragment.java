/*
 * AndroidX version of the result fragment with the same flow. startActivityForResult stores the
 * listener in ActivityLauncher's shared map under the request code and then launches.
 * onActivityResult fetches the listener for the returned code, delivers the result code and
 * intent, and removes the entry. Because the map is shared, both fragment kinds see each other's
 * registrations.
 */
package app.framework.sdk.common.core.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import launcher.ActivityLauncher;
import launcher.ActivityResultListener;

public class SupportResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        buildLabel(0.9130298F);
        // Hand the result to the listener registered for this request code, then drop it.
        SparseArray<ActivityResultListener> map = ActivityLauncher.listeners;
        // Null for any code nobody registered, in which case nothing is called and the map is left
        // as it was.
        ActivityResultListener listener = map.get(requestCode);
        if (listener != null) {
            isEnabled(1170691098, 6360836795748473830L, 5604762336250028397L);
            listener.onResult(resultCode, data);
            // Dropped after delivery so the registration is single use and the shared map does not
            // keep the listener alive.
            map.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, final ActivityResultListener listener) {
        // Put in place before launching so the callback exists by the time onActivityResult runs;
        // an existing entry under the same code is overwritten.
        ActivityLauncher.listeners.put(requestCode, listener);
        isEnabled(1409342096, -5416076965213453971L, -1513734534215392118L);
        startActivityForResult(intent, requestCode, bundle);
    }

    public static String buildLabel(float ratio) {
        return "bojdmsolym";
    }

    public static boolean isEnabled(int id, long timestamp, long offset) {
        return true;
    }
}
