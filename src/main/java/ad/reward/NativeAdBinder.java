/*
 * Renders a non-express native feed ad into a caller-supplied container. bindNativeAd picks a
 * layout from the ad's image mode, and inflateAdLayout makes sure a tagged layout for that mode
 * sits in the container. One of three kind-specific binders then finds child views by string tags
 * and builds a GMViewBinder from their ids. Each binder hands off to bindData, which wires the
 * dislike button, registers clickable views with the SDK, and fills in the text, the icon and the
 * call-to-action label. The int passed around as types is a string resource id naming the ad
 * layout's tag: either the per-kind tag, or the shared all-in-one tag when such a layout is
 * already present.
 */
package ad.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.util3.ScreenUtils2;
import app.feed.ImageLoader;
import app.home.AppResources;
import app.home.AppResources.layout;
import app.home.AppResources.string;
import app.home.BaseSdkApplication;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告（原生广告）绑定
 */
public class NativeAdBinder {

    /**
     * Returns without touching the parent for a null ad, an express ad or a null parent. An image
     * mode outside the listed cases matches no case, so nothing is inflated or bound.
     */
    public static void bindNativeAd(Activity activity, int adId, ViewGroup parent, GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback adViewCallback) {
        if (gmNativeAd == null || gmNativeAd.isExpressAd() || null == parent) return;
        // 获取原生广告数据源类型
        switch (gmNativeAd.getAdImageMode()) {
            // Modes 5 and 15 both use the large video layout. Modes 3, 16 and 2 each get their own
            // layout but share bindLargePicAd, since each shows one main image.
            case 5:
            case 15:
                // The returned id can differ from the one passed in. If an all-in-one layout
                // already sits in the parent, its tag id comes back, and every later lookup in the
                // binders uses that layout instead.
                int largeVideoId = inflateAdLayout(activity, parent, string.qfq_tag_gm_native_type_video, layout.qfq_ad_large_video);
                bindVideoAd(activity, adId, parent, largeVideoId, gmNativeAd, adViewCallback);
                break;

            case 4:
                int groupId = inflateAdLayout(activity, parent, string.qfq_tag_gm_native_type_group, layout.qfq_ad_group_pic);
                bindGroupAd(activity, adId, parent, groupId, gmNativeAd, adViewCallback);
                break;

            case 3:
                int largePicId = inflateAdLayout(activity, parent, string.qfq_tag_gm_native_type_large, layout.qfq_ad_large_pic);
                bindLargePicAd(activity, adId, parent, largePicId, gmNativeAd, adViewCallback);
                break;

            case 16:
                int verticalId = inflateAdLayout(activity, parent, string.qfq_tag_gm_native_type_vertical, layout.qfq_ad_vertical_pic);
                bindLargePicAd(activity, adId, parent, verticalId, gmNativeAd, adViewCallback);
                break;

            case 2:
                int smallPicId = inflateAdLayout(activity, parent, string.qfq_tag_gm_native_type_small, layout.qfq_ad_small_pic);
                bindLargePicAd(activity, adId, parent, smallPicId, gmNativeAd, adViewCallback);
                break;
        }
    }

    // ==================== 广告布局和渲染 ====================

    /**
     * 加载对应的广告展示布局。
     * 1、没有ad布局，addView
     * 2、有ad布局，但已经转化为dislikeFrame
     * 3、有ad布局，但未转化为dislikeFrame，把原始frame包装为dislikeFrame
     *
     * @return 最终布局的types
     */
    private static int inflateAdLayout(Activity activity, ViewGroup parent, int types, int subLayoutID) {
        // The all-in-one tag is checked first, so a container that already holds that layout keeps
        // it whatever kind of ad arrives next. Only when it is absent is the per-kind tag looked
        // up.
        View v = parent.findViewWithTag(BaseSdkApplication.application.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        if (v != null) {
            // 已经加载过了
            types = AppResources.string.qfq_tag_gm_native_type_all;
        } else {
            v = parent.findViewWithTag(BaseSdkApplication.application.getResources().getString(types));
        }

        // When nothing tagged is found, the parent is emptied and the layout is inflated fresh. No
        // tag is set on it here, so later lookups by types find it only if the layout resource
        // itself carries that tag.
        if (v == null) {
            // 添加布局
            parent.removeAllViews();
            // Inflating against parent with attachToRoot false gives the view layout params from
            // the parent, while addView does the attaching.
            parent.addView(LayoutInflater.from(BaseSdkApplication.application).inflate(subLayoutID, parent, false));

        } else if (!(v instanceof TTNativeAdView)) {
            // 把老的添加到dislikeFrame内
            parent.removeView(v);
            // A found layout that is not yet a TTNativeAdView is moved into a new wrapper, and
            // visibility is reset so the wrapped layout shows whatever its earlier state was.
            v.setVisibility(View.VISIBLE);
            // The tag moves from the inner view to the wrapper, so findViewWithTag then matches
            // only the wrapper. bindData registers that wrapper as the ad container.
            v.setTag(null);
            TTNativeAdView frame = new TTNativeAdView(activity);
            frame.addView(v);
            frame.setTag(BaseSdkApplication.application.getResources().getString(types));
            parent.addView(frame);
        }
        // When v already is a TTNativeAdView, neither branch runs and the existing wrapper is
        // reused unchanged.
        return types;
    }


    /**
     * 绑定视频广告
     *
     */
    private static void bindVideoAd(Activity activity, int adId, @NonNull View parent, int types, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback adViewCallback) {
        // The VideoAdViews type is what makes bindData add the video container to the click list.
        VideoAdViews views = new VideoAdViews();
        // v is the layout that inflateAdLayout left under the types tag. It is dereferenced
        // without a check, so that lookup has to succeed.
        View v = parent.findViewWithTag(BaseSdkApplication.application.getResources().getString(types));

        // 可选：隐藏大图或组图
        View v5 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_mainImage));
        // The main-image and group areas are hidden because a reused all-in-one layout may still
        // show them from an earlier picture or group ad.
        if (v5 != null) v5.setVisibility(View.GONE);
        View v6 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_group_content));
        if (v6 != null) v6.setVisibility(View.GONE);

        // 若用户没有在xml中放置 video 全屏视频播放控件就自动添加
        if (types == AppResources.string.qfq_tag_gm_native_type_all && v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_video)) == null) {
            // Runs only for the all-in-one layout when it has no video-tagged view. In that case a
            // TTMediaView is inflated into the main-content container.
            ViewGroup fullPlayer = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_main_content));

            // 创建视频播放的控件
            TTMediaView mediaView = (TTMediaView) LayoutInflater.from(BaseSdkApplication.application).inflate(layout.qfq_ad_tt_video, fullPlayer, false);
            // The height is half of the screen width minus 76 dp. For example, on a 1080 px screen
            // where dp2px returns 228, the height is (1080 - 228) / 2 = 426 px. The width matches
            // the parent.
            int screenWidth = ScreenUtils2.getScreenWidth(activity);
            int paddingPx = ScreenUtils2.dp2px(activity, 76.0F);
            int newHeightPx = (screenWidth - paddingPx) / 2;
            // 设置宽度和高度
            ViewGroup.LayoutParams params = mediaView.getLayoutParams();
            // The params come from inflating against fullPlayer. Only width and height are
            // overwritten before the view is added.
            if (null != params) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = newHeightPx;
                mediaView.setLayoutParams(params);
            }
            // 添加到播放器容器
            fullPlayer.addView(mediaView);
        }

        // 查找控件
        views.titleText = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_title));
        // Any of these lookups returns null when the layout lacks that tag. Each builder call
        // below is guarded, so missing parts are simply left out of the binder.
        views.sourceText = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_source));
        views.descriptionText = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        views.iconImage = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_iconImage));
        views.callToActionView = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_callToAction));
        views.logoLayout = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_logo));
        // The video container is found by the same video tag checked above, and its id becomes the
        // media view id given to the builder.
        views.videoContainer = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_video));
        views.dislikeView = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_dislike));

        // 绑定布局
        GMViewBinder.Builder builder = new GMViewBinder.Builder(adId);
        if (views.titleText != null) builder.titleId(views.titleText.getId());
        if (views.sourceText != null) builder.sourceId(views.sourceText.getId());
        if (views.descriptionText != null) builder.descriptionTextId(views.descriptionText.getId());
        if (views.videoContainer != null) {
            // Made visible because the picture and group paths hide the video-tagged view when a
            // layout is shared.
            views.videoContainer.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(views.videoContainer.getId());
        }
        if (views.callToActionView != null) builder.callToActionId(views.callToActionView.getId());
        if (views.iconImage != null) builder.iconImageId(views.iconImage.getId());
        if (views.logoLayout != null) {
            // Children left over from an earlier bind of a reused layout are removed. The
            // container is then raised above its siblings so they do not cover it.
            views.logoLayout.removeAllViews();
            views.logoLayout.bringToFront();
            builder.logoLayoutId(views.logoLayout.getId());
        }
        // The built binder is passed straight to bindData. On this path it is not stored in
        // views.binder.
        bindData(activity, parent, types, views, gmNativeAd, builder.build(), adViewCallback);
    }

    // ==================== 数据绑定 ====================

    /**
     * 绑定组图广告
     */
    private static void bindGroupAd(Activity activity, int adId, @NonNull View rootView, int types, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback adViewCallback) {
        // The GroupAdViews type makes bindData add all three group images to the click list.
        GroupAdViews views = new GroupAdViews();
        View v = rootView.findViewWithTag(BaseSdkApplication.application.getResources().getString(types));

        // 显示组图容器
        if (AppResources.string.qfq_tag_gm_native_type_all == types) {
            // Only the all-in-one layout has its group area switched on here. That view is
            // dereferenced without a check, so the all-in-one layout must contain it.
            View v6 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_group_content));
            v6.setVisibility(View.VISIBLE);
        }

        // 隐藏大图和视频
        View v5 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_mainImage));
        // The large image and video areas are hidden so a shared layout shows only the group
        // images.
        if (v5 != null) v5.setVisibility(View.GONE);
        View v7 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_video));
        if (v7 != null) v7.setVisibility(View.GONE);

        // 查找控件
        views.titleText = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_title));
        views.sourceText = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_source));
        views.descriptionText = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        views.iconImage = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_iconImage));
        views.callToActionView = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_callToAction));
        views.logoLayout = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_logo));
        views.groupImage1 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_group_image1));
        views.groupImage2 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_group_image2));
        views.groupImage3 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_group_image3));
        views.dislikeView = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(adId);
        // 绑定基础元素
        if (views.titleText != null) builder.titleId(views.titleText.getId());
        if (views.sourceText != null) builder.sourceId(views.sourceText.getId());
        if (views.descriptionText != null) builder.descriptionTextId(views.descriptionText.getId());
        // The first group image is registered twice: once as the main image and again below as
        // group image one.
        if (views.groupImage1 != null) builder.mainImageId(views.groupImage1.getId());
        if (views.callToActionView != null) builder.callToActionId(views.callToActionView.getId());
        if (views.iconImage != null) builder.iconImageId(views.iconImage.getId());
        if (views.logoLayout != null) {
            views.logoLayout.removeAllViews();
            views.logoLayout.bringToFront();
            builder.logoLayoutId(views.logoLayout.getId());
        }
        // 绑定组图元素
        if (views.groupImage1 != null) builder.groupImage1Id(views.groupImage1.getId());
        if (views.groupImage2 != null) builder.groupImage2Id(views.groupImage2.getId());
        if (views.groupImage3 != null) builder.groupImage3Id(views.groupImage3.getId());
        GMViewBinder viewBinder = builder.build();
        // The same binder object is kept on views and also passed to bindData.
        views.binder = viewBinder;

        // 绑定广告数据和点击事件
        bindData(activity, rootView, types, views, gmNativeAd, viewBinder, adViewCallback);

        // 显示组图图片
        if (gmNativeAd.getImageList() != null && gmNativeAd.getImageList().size() >= 3) {
            // Images load only when at least three URLs exist. With fewer, the group views are not
            // updated here, and URLs past the third are ignored.
            String str1 = gmNativeAd.getImageList().get(0);
            String str2 = gmNativeAd.getImageList().get(1);
            String str3 = gmNativeAd.getImageList().get(2);
            // Each URL is checked on its own, so a null entry skips only its slot. Loading starts
            // after registerView has already run in bindData.
            if (str1 != null) ImageLoader.loadImage(activity, str1, views.groupImage1);
            if (str2 != null) ImageLoader.loadImage(activity, str2, views.groupImage2);
            if (str3 != null) ImageLoader.loadImage(activity, str3, views.groupImage3);
        }
    }

    /**
     * 绑定大图/竖版广告
     */
    private static void bindLargePicAd(Activity activity, int adId, @NonNull View rootView, int types, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback adViewCallback) {
        // Serves the large, vertical and small layouts, which differ only in the layout chosen.
        // The LargePicAdViews type makes bindData add the main image to the click list.
        LargePicAdViews views = new LargePicAdViews();
        View v = rootView.findViewWithTag(BaseSdkApplication.application.getResources().getString(types));

        // 查找控件
        views.titleText = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_title));
        views.sourceText = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_source));
        views.descriptionText = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        views.mainImage = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_mainImage));
        views.iconImage = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_iconImage));
        views.callToActionView = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_callToAction));
        views.logoLayout = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_logo));
        views.dislikeView = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_dislike));
        // 隐藏组图和视频
        View v6 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_group_content));
        // The group and video areas are hidden so a shared all-in-one layout shows only the single
        // image.
        if (v6 != null) v6.setVisibility(View.GONE);
        View v7 = v.findViewWithTag(BaseSdkApplication.application.getResources().getString(string.qfq_tag_gm_native_video));
        if (v7 != null) v7.setVisibility(View.GONE);

        GMViewBinder.Builder builder = new GMViewBinder.Builder(adId);
        if (views.titleText != null) builder.titleId(views.titleText.getId());
        if (views.sourceText != null) builder.sourceId(views.sourceText.getId());
        if (views.descriptionText != null) builder.descriptionTextId(views.descriptionText.getId());
        // 绑定大图
        if (views.mainImage != null) {
            // Shown explicitly because the video and group paths hide the main-image view in a
            // shared layout.
            views.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(views.mainImage.getId());
        }
        if (views.callToActionView != null) builder.callToActionId(views.callToActionView.getId());
        if (views.iconImage != null) builder.iconImageId(views.iconImage.getId());
        if (views.logoLayout != null) {
            views.logoLayout.removeAllViews();
            views.logoLayout.bringToFront();
            builder.logoLayoutId(views.logoLayout.getId());
        }

        // Stored on views and passed unchanged to bindData in the next step.
        views.binder = builder.build();
        // 绑定数据和点击事件
        bindData(activity, rootView, types, views, gmNativeAd, views.binder, adViewCallback);
        // 显示大图
        if (gmNativeAd.getImageUrl() != null) {
            // Loaded after registration. A null URL leaves the image view as it was.
            ImageLoader.loadImage(activity, gmNativeAd.getImageUrl(), views.mainImage);
        }
    }

    /**
     * 绑定广告数据和点击事件
     * 使用 registerView 注册可点击的 View
     */
    private static void bindData(Activity activity, View rootView, int types, NativeAdViews views, @NonNull GMNativeAd gmNativeAd, GMViewBinder viewBinder, QfqAdLoader.QfqFeedCallback adViewCallback) {
        // 绑定不喜欢按钮
        if (gmNativeAd.hasDislike()) {
            // The dislike view is shown and wired only when the ad offers dislike and the layout
            // has that view. Otherwise it is hidden, so a reused layout does not keep an old
            // button.
            if (views.dislikeView != null) {
                // The dialog is fetched once at bind time and captured by the listener, so every
                // click reuses the same object.
                GMAdDislike dislike = gmNativeAd.getDislikeDialog(activity);
                views.dislikeView.setVisibility(View.VISIBLE);
                views.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the ad returned no dialog, clicking the dislike view does nothing.
                        if (null != dislike) {
                            dislike.showDislikeDialog();
                            dislike.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int i, String s) {
                                    // When a reason is selected, the whole container passed as
                                    // rootView is hidden. onDislike is sent only when the callback
                                    // is the native feed subtype; any other callback gets no
                                    // notice.
                                    if (null != rootView) rootView.setVisibility(View.GONE);
                                    if (null != adViewCallback && adViewCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) adViewCallback).onDislike();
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
                });
            }
        } else {
            if (views.dislikeView != null) {
                views.dislikeView.setVisibility(View.GONE);
            }
        }

        // 绑定可点击的View
        List<View> clickViewList = new ArrayList<>();
        // The container itself, the source, title, description and icon, plus kind-specific views,
        // form the list passed to registerView as clickable views.
        clickViewList.add(rootView);
        if (views.sourceText != null) clickViewList.add(views.sourceText);
        clickViewList.add(views.titleText);
        clickViewList.add(views.descriptionText);
        if (views.iconImage != null) clickViewList.add(views.iconImage);
        // 图片类型的View，根据广告类型动态添加
        if (views instanceof LargePicAdViews) {
            // Which of these branches runs depends on the subclass of views, and that subclass is
            // fixed by which binder called in. A plain NativeAdViews adds nothing here.
            clickViewList.add(((LargePicAdViews) views).mainImage);
        } else if (views instanceof VideoAdViews) {
            clickViewList.add(((VideoAdViews) views).videoContainer);
        } else if (views instanceof GroupAdViews) {
            // 组图广告支持点击图片中的任意一个，也支持点击整个广告区域
            clickViewList.add(((GroupAdViews) views).groupImage1);
            clickViewList.add(((GroupAdViews) views).groupImage2);
            clickViewList.add(((GroupAdViews) views).groupImage3);
        }

        List<View> triggerClickList = new ArrayList<>();
        // The call-to-action view goes into its own trigger list, separate from the general click
        // list.
        triggerClickList.add(views.callToActionView);

        // The container given to the SDK is the view under the types tag. It is either the
        // TTNativeAdView wrapper made by inflateAdLayout or a freshly inflated layout that carries
        // the tag, cast through the generic findViewWithTag.
        ViewGroup adLayout = rootView.findViewWithTag(BaseSdkApplication.application.getResources().getString(types));
        // Made visible before registration in case an earlier state had hidden it.
        adLayout.setVisibility(View.VISIBLE);

        // 绑定广告互动事件
        gmNativeAd.registerView(adLayout, clickViewList, triggerClickList, viewBinder);

        // 显示标题
        if (views.titleText != null) views.titleText.setText(gmNativeAd.getTitle());
        if (views.descriptionText != null) views.descriptionText.setText(gmNativeAd.getDescription());
        // A null or empty source falls back to the fixed "ad source" label.
        if (views.sourceText != null)
            views.sourceText.setText(TextUtils.isEmpty(gmNativeAd.getSource()) ? "广告来源" : gmNativeAd.getSource());
        // 设置ICON
        String url = gmNativeAd.getIconUrl();
        // The icon loads only for a non-null URL, into whatever view the icon tag resolved to.
        if (url != null) {
            ImageLoader.loadImage(activity, url, views.iconImage);
        }
        // 按钮显示文字
        if (views.callToActionView != null) {
            // Interaction types 2 and 3 fall back to "view details" when the ad has no action
            // text. Button is tested before TextView; since Button extends TextView, both branches
            // set the text the same way.
            switch (gmNativeAd.getInteractionType()) {
                case 2:
                case 3:
                    views.callToActionView.setVisibility(View.VISIBLE);
                    if (views.callToActionView instanceof Button) {
                        ((Button) views.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                    } else if (views.callToActionView instanceof TextView) {
                        ((TextView) views.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                    }
                    break;
                // Type 4 falls back to "download now" when the ad's action text is empty.
                case 4:
                    views.callToActionView.setVisibility(View.VISIBLE);
                    if (views.callToActionView instanceof Button) {
                        ((Button) views.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                    } else if (views.callToActionView instanceof TextView) {
                        ((TextView) views.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                    }
                    break;

                // Type 5 always shows "call now" and ignores the ad's own action text.
                case 5:
                    views.callToActionView.setVisibility(View.VISIBLE);
                    if (views.callToActionView instanceof Button) {
                        ((Button) views.callToActionView).setText("立即拨打");
                    } else if (views.callToActionView instanceof TextView) {
                        ((TextView) views.callToActionView).setText("立即拨打");
                    }
                    break;

                // Any other interaction type hides the button, and no text is set.
                default:
                    views.callToActionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the tagged child views found during one bind. A field stays null when its tag is
     * absent from the layout.
     */
    public static class NativeAdViews {
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        public ImageView iconImage;
        public View callToActionView;
        public ViewGroup logoLayout;
        public View dislikeView;
        /**
         * Filled in by the group and picture binders with the binder they build.
         */
        public GMViewBinder binder;
    }

    /**
     * The three group-image slots. The first is also bound as the main image.
     */
    public static class GroupAdViews extends NativeAdViews {
        public ImageView groupImage1, groupImage2, groupImage3;
    }

    /**
     * The single image slot used by the large, vertical and small picture layouts.
     */
    public static class LargePicAdViews extends NativeAdViews {
        public ImageView mainImage;
    }

    /**
     * The view whose id is given as the media view id. A view with the video tag that is not a
     * FrameLayout would fail the cast when it is looked up.
     */
    public static class VideoAdViews extends NativeAdViews {
        public FrameLayout videoContainer;
    }
}
