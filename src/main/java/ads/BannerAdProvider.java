package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdProvider {

    void loadAd(ViewGroup container, @NonNull BannerAdListener listener, boolean isExpress);

    void showAd(ViewGroup container, @NonNull BannerAdListener listener);

    void destroy();

    interface BannerAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }
}
