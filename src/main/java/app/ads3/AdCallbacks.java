/*
 * Declares the listener contracts for ad events, nested in one interface so each is named
 * AdCallbacks.X. Each variant carries a different set of events. AdStateCallback adds a load
 * response, AdCloseCallback a close and AdDislikeCallback a dislike plus the shown ad.
 * VideoCallback carries load and playback events, and ProgressCallback carries progress and a
 * result of three strings.
 */
package app.ads3;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    //通用回调接口
    interface AdStateCallback{
        void onResponse(boolean isSuccess);
        @MainThread void onAdShow();
        @MainThread void onError(int error,String msg);
        @MainThread  void onAdClicked();
    }
    //可关闭广告回调接口
    interface AdCloseCallback{
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onAdClose();
        @MainThread void onError(int error,String msg);
    }
    interface AdErrorCallback{
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onError(int error,String msg);
    }
    //带不喜欢选项的广告回调接口
    interface AdDislikeCallback{
        /**
         * The type parameter lets each implementer receive the ad in its own type.
         */
        @MainThread <T> void onAdShow(T ad);
        /**
         * The empty default means implementers need not override this deprecated overload.
         */
        @MainThread @Deprecated default void onAdShow(int type,String  adId) {}
        @MainThread void onAdClicked();
        void onDislike();
        @MainThread void onError(int error,String msg);
    }
    //视频回调接口
    interface VideoCallback{
        void onResponse(boolean isLoad,String errorMessage);
        // The three events below are optional (some callers pass a lambda for onResponse).
        default void onVideoShow(String  transId) {}

        default void onVideoSkip() {}
        default void onAdVideoBarClick() {}
    }
    interface ProgressCallback{
        void onProgress(int progress);
        void onResult(String result,String action,String label);
    }
}
