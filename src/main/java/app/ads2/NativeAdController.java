/*
 * Loads one ad from the TT ad SDK and puts it in a container the caller supplies, either by
 * inflating a local layout for the creative type or by rendering a view the SDK builds. showAd,
 * which loadAd simply forwards to, checks the SDK manager, creates the TTAdNative once, starts a
 * new report, then branches on the config's render type to loadFeedAd or loadExpressAd; both build
 * their request through buildAdSlot. The feed path fills in title, description, logo and images,
 * then bindNativeAd registers the layout for clicks and impressions. The express path attaches
 * dislike, interaction and download listeners before calling render. Results reach the caller only
 * through BannerAdListener callbacks; feedAd and expressAd hold the last loaded ad, and destroy
 * releases only the express one.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.BannerAdProvider;
import ad.sdk.init.AdSdkManager;
import app.analytics2.SafeHandler;
import app.util3.ScreenUtils2;
import app.device.ImageLoader;
import app.codec.StringDecoder;
import sdk.app.core.R;
import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;
import adkit.core.data.report.model.AdReport;
import com.telrevo.sdk.ui.activity.pack.BounceTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves a single ad through BannerAdProvider, using report, request and the activity held by
 * BaseAd.
 */
public class NativeAdController extends BaseAd implements BannerAdProvider {
    private TTAdNative adNative;
    private TTFeedAd feedAd;
    private TTNativeExpressAd expressAd;
    /**
     * Used only to delay showing a rendered express ad when the container carries a BounceTag.
     */
    private SafeHandler uiHandler;

    /**
     * Compared with TTFeedAd.getImageMode(); modes 2 and 3 share one layout, and any mode not
     * listed here matches no case, so nothing is added to the container and the listener gets no
     * callback.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;
    private static final int IMAGE_MODE_SMALL_PIC = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    public NativeAdController(AdConfig3 adConfig, AdUnitConfig request, Activity activity) {
        super(adConfig, request, activity, false);
        // Each controller owns its own handler, so delayed show tasks are tied to this instance.
        uiHandler = new SafeHandler();
    }

    @Override
    public void showAd(ViewGroup container, @NonNull BannerAdListener listener) {
        // Without an SDK manager the call fails at once with code 2000, before a report is created
        // or a load starts.
        if (AdSdkManager.getInstance().getTTAdManager() == null) {
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The TTAdNative is created once from the current activity and reused for every later load
        // on this controller.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTTAdManager().createAdNative(getActivity());
        }

        // A new report is made on every call before loading starts, so all callbacks from this
        // load use it.
        report = AdReport.create(request, 0, getAdConfig());

        // render type 0: self-rendered feed ad, 1: SDK-rendered express ad
        if (getAdConfig().getRenderType() == 0) {
            loadFeedAd(container, listener);
        } else if (getAdConfig().getRenderType() == 1) {
            // When the render type is neither 0 nor 1, neither branch runs and the listener never
            // hears back.
            loadExpressAd(container, listener);
        }
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull BannerAdListener listener, boolean useUpdateCacheTag) {
        // The cache flag is ignored; every load is a fresh fetch followed by display.
        showAd(container, listener);
    }

    @Override
    public void destroy() {
        // Only the express ad is released here; feedAd and any views already added to the
        // container are left untouched.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    private void loadFeedAd(final ViewGroup container, final BannerAdListener listener) {
        AdSlot slot = buildAdSlot(request, getAdConfig().getAdId());
        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Feed load failures pass the SDK's own code and message to the listener, whereas
                // the express path replaces them with 2000.
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty or null result counts as a failure and is reported with code 2000.
                if (ads == null || ads.size() <= 0) {
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Only the first ad is used, which matches the single ad the slot asks for.
                feedAd = ads.get(0);
                View adLayout;
                int imageMode = feedAd.getImageMode();
                // pick the item layout that matches the ad's creative type
                switch (imageMode) {
                    case IMAGE_MODE_LARGE_PIC:
                    case IMAGE_MODE_SMALL_PIC:
                        // The root is inflated without a parent, so fitViewHeight is applied to
                        // child views, which do have layout params from the inflated layout.
                        adLayout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView title = adLayout.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = adLayout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView image = adLayout.findViewById(R.id.iv_listitem_image);
                        ImageView logo = adLayout.findViewById(R.id.adDefaultIcon);
                        fitViewHeight(image);
                        container.addView(adLayout);
                        title.setText(feedAd.getTitle());
                        desc.setText(feedAd.getDescription());
                        logo.setImageBitmap(feedAd.getAdLogo());
                        // Only the first image is shown; a missing or invalid image leaves the
                        // ImageView as the layout defines it.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage img = feedAd.getImageList().get(0);
                            if (img != null && img.isValid()) {
                                ImageLoader.loadInto(getActivity(), image, img.getImageUrl());
                            }
                        }
                        // Registration happens after the layout has been added and filled, so the
                        // SDK gets the view the user sees.
                        bindNativeAd(adLayout, feedAd, listener);
                        break;
                    case IMAGE_MODE_GROUP_PIC:
                        adLayout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(adLayout);
                        TextView title2 = adLayout.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc2 = adLayout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView img1 = adLayout.findViewById(R.id.iv_listitem_image1);
                        ImageView img2 = adLayout.findViewById(R.id.iv_listitem_image2);
                        ImageView img3 = adLayout.findViewById(R.id.iv_listitem_image3);
                        ImageView logo2 = adLayout.findViewById(R.id.adDefaultIcon);
                        LinearLayout imgGroup = adLayout.findViewById(R.id.layout_image_group);
                        title2.setText(feedAd.getTitle());
                        desc2.setText(feedAd.getDescription());
                        logo2.setImageBitmap(feedAd.getAdLogo());
                        // All three images are loaded only when the list has at least three
                        // entries; with fewer, none are loaded, and each of the three is checked
                        // on its own.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage img_1 = feedAd.getImageList().get(0);
                            TTImage img_2 = feedAd.getImageList().get(1);
                            TTImage img_3 = feedAd.getImageList().get(2);
                            if (img_1 != null && img_1.isValid()) {
                                ImageLoader.loadInto(getActivity(), img1, img_1.getImageUrl());
                            }
                            if (img_2 != null && img_2.isValid()) {
                                ImageLoader.loadInto(getActivity(), img2, img_2.getImageUrl());
                            }
                            if (img_3 != null && img_3.isValid()) {
                                ImageLoader.loadInto(getActivity(), img3, img_3.getImageUrl());
                            }
                        }
                        // The whole image row, not each image, is sized to the ad width at a 16:9
                        // height.
                        fitViewHeight(imgGroup);
                        bindNativeAd(adLayout, feedAd, listener);
                        break;
                    case IMAGE_MODE_LARGE_VIDEO:
                        adLayout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView title3 = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc3 = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView logo3 = (ImageView) adLayout.findViewById(R.id.adDefaultIcon);
                        FrameLayout videoLayout = (FrameLayout) adLayout.findViewById(R.id.iv_listitem_video);
                        fitViewHeight(videoLayout);
                        container.addView(adLayout);
                        title3.setText(feedAd.getTitle());
                        desc3.setText(feedAd.getDescription());
                        logo3.setImageBitmap(feedAd.getAdLogo());
                        // The listener is set before getAdView so video events from the new view
                        // are caught; each event goes to reportError and progress updates are
                        // ignored.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {

                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                            }
                        });
                        View videoView = feedAd.getAdView();
                        // Android does not allow adding a view that already has a parent, so the
                        // SDK view is attached only when it is free, after clearing the frame.
                        if (videoView != null && videoView.getParent() == null) {
                            videoLayout.removeAllViews();
                            videoLayout.addView(videoView);
                        }
                        // Binding covers the whole inflated layout, including the video frame.
                        bindNativeAd(adLayout, feedAd, listener);
                        break;
                }
            }
        });
    }

    /**
     * Asks for one ad with a 640x320 accepted image size and deep links enabled; the adConfig
     * argument supplies only the width, and callers pass request as that argument.
     */
    private AdSlot buildAdSlot(AdConfig3 adConfig, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);

        if (getAdConfig().getRenderType() == 1) {
            // Express ads also need a view width in dp, so the pixel ad width goes through
            // ScreenUtils2.pxToDp, and the height is passed as 0.
            builder.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), adConfig.getAdWidth()), 0);
        }
        return builder.build();
    }

    private void loadExpressAd(final ViewGroup parent, final BannerAdListener listener) {
        AdSlot slot = buildAdSlot(request, getAdConfig().getAdId());
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                // The SDK's code is dropped here and the listener always sees 2000.
                listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // As with feed ads, an empty or null result is a 2000 failure.
                if (ads == null || ads.size() <= 0) {
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Kept in a field so destroy can release it later.
                expressAd = ads.get(0);
                final ViewGroup container = parent;
                Context context = parent.getContext();
                // The dislike dialog needs an Activity, so it is wired only when the container's
                // context is one; choosing a reason empties the container without telling the
                // listener.
                if (context instanceof Activity) {
                    expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            container.removeAllViews();
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {

                        }
                    });
                }
                // The SDK's own show event is not forwarded; the show is reported to the listener
                // from onRenderSuccess instead, once the view has been added.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View clickedView, int type) {
                        reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                        listener.onAdClicked();

                    }

                    @Override
                    public void onAdShow(View shownView, int type) {
                    }

                    @Override
                    public void onRenderFail(View failedView, String message, int code) {
                        // A render failure ends the load as a 2000 error, just like a load
                        // failure.
                        reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderSuccess(View renderedView, float width, float height) {
                        final View view = renderedView;
                        // The container's tag must be null or a BounceTag; any other tag type
                        // makes this cast throw.
                        BounceTag tag = (BounceTag) parent.getTag();
                        // a tagged container delays showing the ad by the tag's delay in seconds
                        if (tag != null) {
                            // The delay is in seconds, so a tag delay of 3 waits 3000 ms; the
                            // 1000L keeps the product in long arithmetic, and runOnUiThread makes
                            // sure the view changes happen on the main thread.
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Clearing first means the rendered view replaces
                                            // anything already in the container instead of
                                            // stacking on top of it.
                                            parent.removeAllViews();
                                            parent.addView(view);
                                            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                                            listener.onAdShow();
                                            // The channel is notified only after the listener has
                                            // heard of the show, the same order used on the
                                            // immediate path and in bindNativeAd.
                                            notifyChannel(getAdConfig().getChannel(), 0);
                                        }
                                    });
                                }
                            }, tag.delay * 1000L);
                        } else {
                            parent.removeAllViews();
                            parent.addView(view);
                            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                            listener.onAdShow();
                            notifyChannel(getAdConfig().getChannel(), 0);
                        }
                    }
                });
                // Download callbacks are attached only for download-type ads; failed, finished and
                // installed events format the file and app names into a report message, and the
                // other download events are ignored.
                if (expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    expressAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));

                        }

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                        }
                    });
                }
                // Render is called last, after every listener has been set, because its outcome
                // arrives only through onRenderSuccess or onRenderFail.
                expressAd.render();

            }
        });


    }

    /**
     * Registers the whole layout as both the click view and the creative view, so a tap anywhere
     * counts. convertView must be a ViewGroup because of the cast. Clicks reach the listener only
     * when the SDK passes a non-null ad, creative clicks are only reported, and the SDK's show
     * event drives both the listener's onAdShow and the channel notification.
     */
    private void bindNativeAd(View convertView, TTNativeAd ad, BannerAdListener listener) {
        List<View> views = new ArrayList<>();
        views.add(convertView);
        ad.registerViewForInteraction((ViewGroup) convertView, views, views, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View clickedView, TTNativeAd clickedAd) {
                        if (clickedAd != null) {
                            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View clickedView, TTNativeAd clickedAd) {
                        reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    }

                    @Override
                    public void onAdShow(TTNativeAd shownAd) {
                        reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        listener.onAdShow();
                        notifyChannel(getAdConfig().getChannel(), 0);
                    }
                }
        );
        // Download-type ads are given the activity so the SDK can start the app download from it.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    // sizes the view to the ad width with a 1.78 (16:9) aspect ratio
    private void fitViewHeight(View imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = request.getAdWidth();
        layoutParams.height = (int) (layoutParams.width / 1.78);
        imageView.setLayoutParams(layoutParams);
    }
}
