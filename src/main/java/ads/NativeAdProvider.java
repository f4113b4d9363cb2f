/*
 * Native ad contract shaped like InterstitialAdProvider, except that onError carries only a code
 * and message; every callback is marked for the main thread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdProvider {

    void loadAd(ViewGroup container, @NonNull NativeAdListener listener);

    void destroy();

    interface NativeAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }
}
