package sdk.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads3.AdCallbacks.AdCloseCallback;
import app.ads3.AdCallbacks.AdDislikeCallback;
import app.ads3.AdCallbacks.AdErrorCallback;
import app.ads3.AdCallbacks.AdStateCallback;
import app.ads3.AdCallbacks.ProgressCallback;
import app.ads3.AdCallbacks.VideoCallback;
import app.ads3.MessageListener;
import app.reward.AdRequestBuilder;
import app.reward.RewardDialogInfo;

/**
 * 闪屏广告服务接口
 */
public interface SplashAd2 extends SdkModule {

    /**
     * Redeclared from SdkModule; SdkManager finds this service by the SplashAd2 class, not by this
     * name.
     */
    @Override
    String getName();

    /**
     * 预取闪屏素材。
     */
    void prefetchAd(Context ctx, String adId, ProgressCallback callback);

    /**
     * Returns nothing, so the splash outcome can only reach the caller through the listener.
     */
    void requestSplash(Activity activity, String placementId, RewardDialogInfo dialogInfo, MessageListener listener);

    /**
     * 加载广告
     */
    public void loadAd(AdRequestBuilder builder, AdStateCallback adStateCallback);

    /**
     * 绑定加载监听器
     */
    public void bindLoadListener(AdRequestBuilder builder, AdStateCallback adStateCallback);

    /**
     * 绑定展示监听器
     */
    public void bindShowListener(AdRequestBuilder builder, AdErrorCallback errorCallback);

    /**
     * 绑定点击监听器
     */
    public void bindClickListener(AdRequestBuilder builder, VideoCallback videoCallback);

    /**
     * 绑定跳过监听器
     */
    public void bindSkipListener(AdRequestBuilder builder, VideoCallback videoCallback);

    /**
     * 绑定倒计时结束监听器
     */
    public void bindTimeoutListener(AdRequestBuilder builder, VideoCallback videoCallback);

    /**
     * 绑定展示监听器
     */
    public void bindExposeListener(AdRequestBuilder builder, AdErrorCallback errorListener);

    /**
     * 绑定关闭监听器
     */
    public void bindCloseListener(AdRequestBuilder builder, VideoCallback videoCallback);

    /**
     * 绑定消失监听器
     */
    public void bindDismissListener(AdRequestBuilder builder, VideoCallback videoCallback);

    /**
     * 绑定出错监听器
     */
    public void bindErrorListener(AdRequestBuilder builder, AdDislikeCallback dislikeCallback);

    /**
     * 销毁广告
     */
    public void destroyAd(AdRequestBuilder builder);

    /**
     * 绑定奖励完成监听器
     */
    public void bindRewardListener(AdRequestBuilder builder, AdCloseCallback adCloseCallback);

    /**
     * The only method here that takes a view rather than a request builder, activity or context.
     */
    void attachView(View v);

    // Names the callers use, each the bind/load method of the same ad type (implementer:
    // plugin.ads.mediation.impl.MediationAdPlugin).

    /** Reward or full-screen video, routed by the builder (text set: mix; rewardEnabled: full-screen). */
    default void loadVideo(AdRequestBuilder builder, VideoCallback videoCallback) {
        bindTimeoutListener(builder, videoCallback);
    }

    /** Same as loadVideo. */
    default void requestAd(AdRequestBuilder builder, VideoCallback videoCallback) {
        bindTimeoutListener(builder, videoCallback);
    }

    /** Reward video. */
    default void showVideo(AdRequestBuilder builder, VideoCallback videoCallback) {
        bindSkipListener(builder, videoCallback);
    }

    /** Reward video. */
    default void showRewardVideo(AdRequestBuilder builder, VideoCallback videoCallback) {
        bindSkipListener(builder, videoCallback);
    }

    /** Full-screen video. */
    default void showFullscreenWithCallback(AdRequestBuilder builder, VideoCallback videoCallback) {
        bindClickListener(builder, videoCallback);
    }

    /** Interaction (native popup) ad. */
    default void loadInteraction(AdRequestBuilder builder, AdStateCallback adStateCallback) {
        bindLoadListener(builder, adStateCallback);
    }

    /** Interaction (native popup) ad. */
    default void showInteractionWithCallback(AdRequestBuilder builder, AdStateCallback adStateCallback) {
        bindLoadListener(builder, adStateCallback);
    }

    /** Interaction (native popup) ad shown when a page closes. */
    default void closeAd(AdRequestBuilder builder, AdStateCallback adStateCallback) {
        bindLoadListener(builder, adStateCallback);
    }

    /** Feed/banner ad into the builder's container. */
    default void loadFeedAd(AdRequestBuilder builder, AdErrorCallback errorCallback) {
        bindShowListener(builder, errorCallback);
    }

    /** Self-rendered native feed ad. */
    default void loadNativeAd(AdRequestBuilder builder, AdDislikeCallback dislikeCallback) {
        bindErrorListener(builder, dislikeCallback);
    }

    /** Draw/banner ad into the builder's container. */
    default void load(AdRequestBuilder builder, AdCloseCallback adCloseCallback) {
        bindRewardListener(builder, adCloseCallback);
    }
}
