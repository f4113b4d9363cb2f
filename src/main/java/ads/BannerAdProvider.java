/*
 * Banner ad contract made only of default methods in three forwarding chains: loadAd to the
 * three-argument showInContainer to attachToContainer, showAd to the two-argument showInContainer,
 * and destroy to release.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdProvider {

    // Implementers override one name of each pair; the other forwards to it.
    default void loadAd(ViewGroup container, @NonNull BannerAdListener listener, boolean isExpress) {
        showInContainer(container, listener, isExpress);
    }

    default void showInContainer(ViewGroup container, @NonNull BannerAdListener listener, boolean isExpress) {
        attachToContainer(container, listener, isExpress);
    }

    /**
     * Empty end of the loadAd chain, so an implementation overriding none of the three does
     * nothing and never calls the listener.
     */
    default void attachToContainer(ViewGroup container, @NonNull BannerAdListener listener, boolean isExpress) {
    }

    default void showAd(ViewGroup container, @NonNull BannerAdListener listener) {
        showInContainer(container, listener);
    }

    default void showInContainer(ViewGroup container, @NonNull BannerAdListener listener) {
    }

    default void destroy() {
        release();
    }

    default void release() {
    }

    interface BannerAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }
}
