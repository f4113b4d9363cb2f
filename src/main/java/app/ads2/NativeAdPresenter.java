/*
 * Requests one native express ad from the mediation SDK, renders it, and puts its view into a
 * container supplied by the caller. The public entry points hand work to an AdLoader. If the SDK
 * configuration has not loaded yet, they first wait for it through a config callback that fires
 * once. The loader then calls back into loadAd, renderAd and notifyError through the bridge
 * interface. The container field is shared state: attachToContainer sets it, and the
 * render-success and dislike callbacks later fill or clear it. Show and click callbacks read the
 * request id, platform and eCPM from the ad, record them and notify the listener.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdReport;
import adkit.core.data.report.model.AdUnitConfig;

import java.util.List;

import ads.AdLoadable;
import ads.AdLoader;
import ads.BannerAdProvider;
import ads.BannerAdProvider.BannerAdListener;
import app.valderia.ValdeRiaStore;
import app.analytics2.BaiduAdCache;
import app.device.AppUtils2;
import app.util3.ScreenUtils2;
import ad.sdk.init.AdSdkManager;
import app.listener.AdRequestParams;
import app.codec.StringDecoder;

/**
 * 原生信息流广告
 */
public class NativeAdPresenter extends BaseAd implements BannerAdProvider, AdLoadable, AdLoader.AdLoaderBridge<GMNativeAd, BannerAdListener> {

    /**
     * Target view for the rendered ad. It is set in attachToContainer and read from SDK callbacks,
     * so it stays null until a container is attached, and onRenderSuccess uses it without a null
     * check.
     */
    private ViewGroup container;
    /**
     * Runs load and attach through this bridge. It is built from the channel, 0 and the ad id,
     * with "" used when the id is null so the loader never receives a null id.
     */
    private AdLoader<GMNativeAd, BannerAdListener> loader;

    /**
     * The report is built here because onAdShow later writes platform, code id and eCPM into it,
     * so it must exist before any show callback.
     */
    public NativeAdPresenter(AdConfig3 adConfig, AdUnitConfig request, Activity activity) {
        super(adConfig, request, activity,false);
        this.report = AdReport.create(adConfig, 0,getAdConfig());
        this.loader = new AdLoader<>(getAdConfig().getChannel(), 0, getAdConfig().getAdId() == null ? "" : getAdConfig().getAdId());
    }

    /**
     * Always passes autoRequest true, so the loader is attached without being reset first.
     */
    @Override
    public void showInContainer(ViewGroup container, @NonNull BannerAdListener listener) {
        attachToContainer(container, listener, true);
    }

    /**
     * If the SDK config has not loaded, the load waits in a config callback. That callback
     * unregisters itself before loading so it runs only once; otherwise the load starts at once.
     */
    @Override
    public void requestAd(@NonNull AdRequestParams requestInfo) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.load(NativeAdPresenter.this,requestInfo);
                }
            });
        } else {
            loader.load(this,requestInfo);
        }
    }

    /**
     * The container is stored before the config check, so it is in place on both paths. When the
     * config is ready and autoRequest is false, the loader is reset before attaching. The deferred
     * path attaches without a reset, whatever autoRequest is.
     */
    @Override
    public void attachToContainer(ViewGroup container, @NonNull BannerAdListener listener, boolean autoRequest) {
        this.container = container;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.attach(NativeAdPresenter.this,listener);
                }
            });
        } else {
            if (!autoRequest) {
                loader.reset();
            }
            loader.attach(NativeAdPresenter.this,listener);
        }
    }

    @Override
    public void release() {

    }

    /**
     * Asks for exactly one ad, sized from the request width converted by pxToDp with height 0, and
     * with bid notification on. The download type is 1 whenever the global pop-confirm setting is
     * nonzero, for example 2 gives 1, and 0 otherwise.
     */
    @Override
    public void loadAd(final AdLoader.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getAdConfig().getAdId());
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduAdCache.buildSlotOption(report.getType()))
                .setImageAdSize(ScreenUtils2.pxToDp(getActivity(), request.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();

        nativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first returned ad is used. An empty list is turned into error 11000,
                // the same code used for every failure in this class, so the code alone does not
                // tell callers what went wrong.
                if (list.size() > 0) {
                    if (callback != null) {
                        callback.onLoaded(getAdConfig().getAdId(), list.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onError(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // Both the SDK error code and message go into the text. Because the callback is
                // null-checked, a load started without a callback simply drops the result.
                String msg = String.format((StringDecoder.decode(new byte[]{}, new byte[]{})), adError.code, adError.message);
                if (callback != null) {
                    callback.onError(11000, msg);
                }
            }
        });
    }

    /**
     * The listener is bound before render() so the render success and failure callbacks cannot
     * fire before anything is listening.
     */
    @Override
    public void renderAd(final GMNativeAd ad, final BannerAdListener listener) {
        bindAdListener(ad, listener);
        ad.render();
    }

    private void bindAdListener(final GMNativeAd ad, final BannerAdListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                // Both values stay null when the ad has no show eCPM info, and resolveId is then
                // called with nulls.
                String platform = null;
                String req_id = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    req_id = showEcpm.getRequestId();
                    //广告对应的sdk平台名称
                    platform = AppUtils2.normalizeLanguage(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String id = resolveId(platform, req_id);
                ValdeRiaStore.getInstance().recordShow(id, 5, platform);
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The listener is told last, after every record and report call has run.
                AdSdkManager.getInstance().reportDimensionEvent(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String req_id = null;
                String platform = null;
                String pre_ecpm = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    //广告对应的sdk平台名称
                    platform = AppUtils2.normalizeLanguage(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());

                    // Platform and code id go into the report only when the platform is non-blank.
                    // The eCPM is written whenever eCPM info exists, even if the pre-eCPM itself
                    // is null.
                    if (!AppUtils2.isBlank(platform)) {
                        //广告对应的sdk平台广告位code
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    req_id = showEcpm.getRequestId();
                    pre_ecpm = showEcpm.getPreEcpm();
                    report.ecpm(pre_ecpm);
                }
                String id = resolveId(platform, req_id);
                ValdeRiaStore.getInstance().recordClick(id, 5, pre_ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", id);
                // Stores the report type, platform and pre-eCPM in BaiduAdCache. That is the same
                // class whose buildSlotOption shapes the slot in loadAd.
                BaiduAdCache.save(report.getType(), platform, pre_ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            /**
             * 模板广告渲染失败
             */
            @Override
            public void onRenderFail(View view, String message, int code) {
                // Render failures go through notifyError with code 11000, so they are reported and
                // forwarded just like load errors.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                notifyError(11000, errMsg, listener);
            }

            /**
             * 模板广告渲染成功
             */
            @Override
            public void onRenderSuccess(float width, float height) {
                // Replaces whatever the container held with the express view. Nothing changes when
                // the ad has no view yet.
                if (ad != null && ad.getExpressView() != null) {
                    container.removeAllViews();
                    container.addView(ad.getExpressView());
                }
            }
        });
        // Dislike handling is set up only when the ad supports it and the activity is still
        // available. Choosing a reason clears the container, which removes the ad from view.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, @androidx.annotation.Nullable String value) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }
    }

    /**
     * 广告加载错误
     */
    @Override
    public void notifyError(int errCode, String errMsg, BannerAdListener listener) {
        // The error is reported first and then forwarded. With a null listener, the error is only
        // reported.
        reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }
}
