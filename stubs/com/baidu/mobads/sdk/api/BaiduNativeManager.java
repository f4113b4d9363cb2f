/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): the feed loader. loadFeedAd / loadExpressAd report one ad on the main looper, or onNativeFail
 * with AdSettings.sFailCode. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {

    private final Context context;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        final int fail = AdSettings.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail != 0) {
                listener.onNativeFail(fail, "stand-in load failure");
                return;
            }
            List<NativeResponse> list = new ArrayList<>();
            list.add(new NativeResponse());
            listener.onNativeLoad(list);
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        final int fail = AdSettings.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail != 0) {
                listener.onNativeFail(fail, "stand-in load failure");
                return;
            }
            List<ExpressResponse> list = new ArrayList<>();
            list.add(new ExpressResponse(context));
            listener.onNativeLoad(list);
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
