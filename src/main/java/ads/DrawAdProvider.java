/*
 * Draw ad contract whose listener must implement only onAdShow, onAdClicked and onError; the rest
 * default to no-ops.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface DrawAdProvider {

    void loadAd(ViewGroup container, DrawAdListener listener);

    void destroy();

    interface DrawAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        default void onVideoComplete() {
        }

        @MainThread
        default void onAdClose() {
        }

        /** The adapters' name for onAdClose. */
        @MainThread
        default void onClose() {
            // Overriding onAdClose therefore also catches onClose calls; overriding onClose alone
            // leaves onAdClose uncalled.
            onAdClose();
        }

        @MainThread
        void onError(int code, String msg);
    }
}
