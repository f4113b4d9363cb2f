package sdk.core;

import android.app.Activity;

/**
 * 视频播放服务接口
 */
public interface MixVideoAds  extends SdkModule {

    @Override
    String getName();

    /**
     * Every call names the video by id and needs an Activity; only cacheMixVideo also takes a url.
     */
    void showMixVideo(Activity activity, String videoId);

    void playMixVideo(Activity activity, String videoId);

    void cacheMixVideo(Activity activity, String videoId, String url);

    void preloadMixVideo(Activity activity, String videoId);

    void resumeMixVideo(Activity activity, String videoId);

    void pauseMixVideo(Activity activity, String videoId);

    void closeMixVideo(Activity activity, String videoId);
}
