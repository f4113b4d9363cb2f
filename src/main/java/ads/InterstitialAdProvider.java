/*
 * Interstitial contract: load into a container with a non-null listener, then destroy. Its onError
 * passes a slotId and type besides code and message, unlike the native and banner listeners.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAdProvider {

    void loadAd(ViewGroup container, @NonNull InterstitialListener listener);

    void destroy();

    interface InterstitialListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg, String slotId, String type);
    }
}
