/*
 * Renders a banner ad in one of three forms and reports its lifecycle to an AdEventListener: a
 * cached web (mraid) view for ad type 1, a full picture over a blurred copy of itself, or a
 * size-specific template of icon, title, description, call-to-action, main image and app-info
 * texts. renderAdContent picks the form from the request's size string and the ad's class. It
 * normalizes the size into the adSize field, sets mRenderMode and mainImageEnabled, and fills
 * clickViews and mCloseView. The constructor schedules an impression check and wires click
 * listeners onto clickViews, the banner itself and the close button, which relies on those fields
 * already being set. Clicks are passed to the base class through handleClick(1), while
 * onAdClicked, onDeeplinkResult and notifyAdShow forward results to the listener, and destroy
 * releases the web view and its resources.
 */
package com.anythink.basead.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.basead.common.AdTracker;
import com.anythink.basead.common.cache.AdResourceCache;
import com.anythink.basead.listener.AdEventListener;
import com.anythink.basead.mraid.MraidCallback;
import com.anythink.basead.mraid.MraidWebView;
import com.anythink.basead.ui.helper.IconHelper;
import com.anythink.core.common.base.SdkContext;
import com.anythink.core.common.entity.AdRequestInfo;
import com.anythink.core.common.entity.AdSetting;
import com.anythink.core.common.entity.BaseAd;
import com.anythink.core.common.entity.MyOfferAd;
import com.anythink.core.common.entity.TemplatedAd;
import com.anythink.core.common.res.ImageLoader;
import com.anythink.core.common.res.ResourceEntry;
import com.anythink.core.common.res.ResourceManager;
import com.anythink.core.common.res.image.RecycleImageView;
import com.anythink.core.common.ui.component.RoundImageView;
import com.anythink.core.common.utils.BlurUtil;
import com.anythink.core.common.utils.BrowserUtil;
import com.anythink.core.common.utils.UiUtil;
import com.anythink.core.common.utils.ViewUtil;

/**
 * Banner view built on BaseAdView, whose requestInfo, baseAd, clickViews and ctaView this class
 * reads and fills; the code here only ever appends to clickViews, so each render path adds entries
 * to whatever the list already holds.
 */
public class BannerAdView extends BaseAdView {
    public static final String TAG = BannerAdView.class.getSimpleName();

    /**
     * Close button, looked up by id in whichever layout was inflated (web, picture or template).
     * It then gets a listener in setupClickListeners and a new style in onAdClicked, so every
     * inflated layout must contain the close id.
     */
    private CloseImageView mCloseView;
    /**
     * Web (mraid) view taken from AdResourceCache in setupWebLayout; it stays null for other ads
     * and when the cache has no entry. Its presence lets a web ad schedule the impression check
     * and makes destroy release it.
     */
    public MraidWebView webView;
    /**
     * Receives close, click, deeplink and show callbacks; every use is null-checked, so with a
     * null listener these events are simply dropped.
     */
    public AdEventListener adListener;

    /**
     * Set by rendering: MODE_PICTURE when the pure-picture layout is chosen, otherwise
     * MODE_TEMPLATE.
     */
    private int mRenderMode;
    /**
     * Set to true by the 320x90, 300x250 and 728x90 branches, whose layouts have a main-image
     * slot; the code here never sets it back to false.
     */
    public boolean mainImageEnabled;
    /**
     * Values stored in mRenderMode. MODE_PICTURE is also compared with
     * TemplatedAd.getTemplateType(), so a template type of 1 selects the picture layout.
     */
    private static final int MODE_PICTURE = 1;
    private static final int MODE_TEMPLATE = 2;

    /**
     * Click handler for the banner itself, registered only for non-web ads. In template mode a tap
     * on empty banner area counts only when the setting exists and its click area is 0; in picture
     * mode every tap counts. Taps on child views that have their own listener are consumed by
     * those views and never reach this handler.
     */
    private final View.OnClickListener mContainerClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean canClick;
            if (MODE_TEMPLATE == mRenderMode) {
                // A null setting makes canClick false, so the tap is ignored rather than failing.
                AdSetting adExpirationTimeConfig = requestInfo.setting;
                canClick = adExpirationTimeConfig != null && adExpirationTimeConfig.getClickArea() == 0;
            } else {
                // MODE_PICTURE
                canClick = true;
            }

            if (canClick) {
                // Every click path in this class passes 1 as the click position.
                BannerAdView.this.handleClick(1);
            }
        }
    };

    /**
     * Handler for each registered child view (icon, title, button, description, logo, main image
     * or picture). Unlike the container handler it ignores the click-area setting and always
     * counts the tap.
     */
    private final View.OnClickListener mChildClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            BannerAdView.this.handleClick(1);
        }
    };

    /**
     * Normalized size key, one of 320x50, 320x90, 300x250 or 728x90, set by the non-web render
     * paths; an unknown size string becomes 320x50. Later switches and the 728x90 close-button
     * sizing read it, so a default branch there only sees 320x50. The web path never assigns it,
     * because setupWebLayout works on its own parameter.
     */
    public String adSize;

    /**
     * Passes only the context to the base class; no request, ad or listener is supplied.
     */
    public BannerAdView(Context context) {
        super(context);
    }

    /**
     * Stores the listener, schedules the impression check unless this is a web ad still lacking
     * its web view, then wires click listeners. setupClickListeners reads clickViews and
     * mCloseView, so both must already be filled when this body runs.
     */
    public BannerAdView(Context context, AdRequestInfo adOffer, BaseAd ad, AdEventListener adListener) {
        super(context, adOffer, ad);
        this.adListener = adListener;
        // ad type 1 is a web (mraid) ad
        if (baseAd.getAdType() != 1 || webView != null) {
            // Same condition as the guard inside loadWithTimeout: a web ad gets its impression
            // check only once its web view exists.
            loadWithTimeout();
        }

        // Runs for every ad type; for web ads only the close button gets a listener here, since
        // their clicks arrive through the mraid open callback in setupWebLayout.
        setupClickListeners();
    }

    /**
     * Schedules the base-class impression check after the configured delay. Returns without
     * scheduling for a web ad whose web view is null.
     */
    private void loadWithTimeout() {
        if (baseAd.getAdType() == 1 && webView == null) {
            return;
        }
        // A negative delay falls back to 100, so -1 gives 100, 0 gives 0 and 500 gives 500;
        // requestInfo.setting must be non-null here.
        int timeout = requestInfo.setting.getImpressionCheckDelay() < 0 ? 100 : requestInfo.setting.getImpressionCheckDelay();
        scheduleImpressionCheck(timeout, new Runnable() {
            @Override
            public void run() {
                // BannerAdView.super refers to the superclass of the enclosing class, so the base
                // implementation of checkImpression runs from inside the anonymous Runnable.
                BannerAdView.super.checkImpression();
            }
        });
    }

    /**
     * Wires the child and container click handlers for non-web ads, and the close handler for all
     * ads.
     */
    private void setupClickListeners() {
        if (baseAd.getAdType() != 1) {
            // The size is read once before the loop. clickViews may hold null entries (no ad logo,
            // or a disabled main image), which are skipped, and may hold the same view twice,
            // which just sets the same listener again.
            int childViewCount = clickViews.size();
            for (int i = 0; i < childViewCount; i++) {
                View view = clickViews.get(i);
                if (view != null) {
                    view.setOnClickListener(mChildClickListener);
                }
            }

            // Registered on the banner itself so taps outside the child views reach
            // mContainerClickListener, which applies the click-area rule.
            this.setOnClickListener(mContainerClickListener);
        }

        // This does not hide or remove the banner; it only calls onAdClosed. mCloseView must be
        // non-null here.
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    /**
     * Builds the web banner: inflates the web layout into this view, takes the cached MraidWebView
     * for this request and ad, sizes it from the size string and adds it centered in the web
     * container. adSize must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    private void setupWebLayout(String adSize) {
        LayoutInflater.from(getContext()).inflate(UiUtil.getResId(getContext(), "myoffer_web_banner_ad_layout", "layout"), this);

        // The key is derived from both the request and the ad, so the view must have been cached
        // under the same pair; a miss leaves webView null and no web content is added.
        String parseSource = AdResourceCache.getCacheKey(requestInfo, baseAd);
        webView = AdResourceCache.getWebView(parseSource);

        // Default size is 320x50 dp; any size string other than the three cases below keeps it.
        int height = UiUtil.dip2px(getContext(), 50f);
        int width = UiUtil.dip2px(getContext(), 320f);
        switch (adSize) {
            case "320x90":
                width = UiUtil.dip2px(getContext(), 320f);
                height = UiUtil.dip2px(getContext(), 90f);
                break;
            case "300x250":
                width = UiUtil.dip2px(getContext(), 300f);
                height = UiUtil.dip2px(getContext(), 250f);
                break;
            case "728x90":
                width = UiUtil.dip2px(getContext(), 728f);
                height = UiUtil.dip2px(getContext(), 90f);
                break;
        }

        // Only the width is capped to the screen; the height is kept. Example: 728x90 converted at
        // a density of 2 gives 1456x180 px, and on a 1080 px wide screen the width becomes 1080
        // while the height stays 180.
        width = Math.min(width, getResources().getDisplayMetrics().widthPixels);
        if (webView != null) {
            // Clicks inside the web content arrive through open(url). The URL is stored as the
            // ad's click URL before handleClick(1) runs, so the click handling sees that URL.
            webView.prepare(getContext(), new MraidCallback() {
                @Override
                public void close() {

                }

                @Override
                public void open(String url) {

                    baseAd.setClickUrl(url);
                    BannerAdView.this.handleClick(1);

                }
            });
            FrameLayout webContainer = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_web", "id"));
            // The web view keeps at least 50 dp of height, the smallest banner height used in this
            // class.
            webView.setMinimumHeight(UiUtil.dip2px(getContext(), 50f));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER;
            // Index 0 puts the web view beneath the container's other children from the layout.
            webContainer.addView(webView, 0, params);
        }

        // The banner's own size is set to the capped size even when no web view was found.
        setLayoutParams(new ViewGroup.LayoutParams(width, height));

        mCloseView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_close", "id"));
        // Close mode 0 shows the close button with the configured style; any other mode hides it,
        // and for web banners no margins are moved.
        if (requestInfo.setting.getCloseButtonMode() == 0) {
            mCloseView.setVisibility(View.VISIBLE);
            setCloseStyle(mCloseView, requestInfo.setting.getCloseStyle());
        } else {
            mCloseView.setVisibility(GONE);
        }

    }

    /**
     * Computes and stores the render mode from the ad alone. A TemplatedAd uses its template type;
     * a MyOfferAd uses the picture mode only when imageUrl is non-empty and already cached; any
     * other ad gets MODE_TEMPLATE. renderAdContent makes the same decision inline.
     */
    private int resolveRenderMode(String imageUrl) {
        boolean usePureFullImage;
        if (baseAd instanceof TemplatedAd) {
            usePureFullImage = ((TemplatedAd) baseAd).getTemplateType() == MODE_PICTURE;
        } else {
            // Example: a MyOfferAd whose URL is set but whose file is not cached yet gets
            // MODE_TEMPLATE.
            usePureFullImage = baseAd instanceof MyOfferAd && !TextUtils.isEmpty(imageUrl) && AdResourceCache.isCached(imageUrl);
        }

        mRenderMode = usePureFullImage ? MODE_PICTURE : MODE_TEMPLATE;
        return mRenderMode;
    }

    /**
     * Runs the same steps as renderAdContent: web ads go to setupWebLayout, other ads normalize
     * adSize, pick the image URL and layout, choose picture or template mode and fill the chosen
     * layout. It writes the same fields (adSize, mainImageEnabled, mRenderMode, mCloseView,
     * clickViews, ctaView), so running it after renderAdContent inflates a second layout into this
     * view and appends to clickViews again.
     */
    private void setupAdLayout() {
        String adSize = requestInfo.setting.getSize();

        if (baseAd.getAdType() == 1) {
            setupWebLayout(adSize);
            return;
        }

        String imageUrl = null;
        if (baseAd instanceof TemplatedAd) {
            imageUrl = baseAd.getMainImageUrl();
        }

        String adLayoutName = "myoffer_banner_ad_layout_320x50";
        // Case order does not matter: default is taken only when the size matches none of the
        // listed strings.
        switch (adSize) {
            default:
                this.adSize = "320x50";
                if (imageUrl == null && baseAd instanceof MyOfferAd) {
                    imageUrl = ((MyOfferAd) baseAd).getBanner320x50Url();
                }
                break;
            case "320x90":
                this.adSize = "320x90";
                if (imageUrl == null && baseAd instanceof MyOfferAd) {
                    imageUrl = ((MyOfferAd) baseAd).getBanner320x90Url();
                }
                mainImageEnabled = true;
                adLayoutName = "myoffer_banner_ad_layout_320x90";
                break;
            case "300x250":
                this.adSize = "300x250";
                if (imageUrl == null && baseAd instanceof MyOfferAd) {
                    imageUrl = ((MyOfferAd) baseAd).getBanner300x250Url();
                }
                mainImageEnabled = true;
                adLayoutName = "myoffer_banner_ad_layout_300x250";

                break;
            case "728x90":
                this.adSize = "728x90";
                if (imageUrl == null && baseAd instanceof MyOfferAd) {
                    imageUrl = ((MyOfferAd) baseAd).getBanner728x90Url();
                }
                mainImageEnabled = true;
                adLayoutName = "myoffer_banner_ad_layout_728x90";
                break;
        }

        // Ads that are neither TemplatedAd nor MyOfferAd keep false and use the template layout.
        boolean usePureFullImage = false;

        // 模版
        if (baseAd instanceof TemplatedAd) {
            if (((TemplatedAd) baseAd).getTemplateType() == MODE_PICTURE) {
                usePureFullImage = true;
            } else {
                usePureFullImage = false;
            }
        } else if (baseAd instanceof MyOfferAd) {
            if (TextUtils.isEmpty(imageUrl) ||
                    !AdResourceCache.isCached(imageUrl)
            ) {
                usePureFullImage = false;
            } else {
                usePureFullImage = true;
            }
        }

        mRenderMode = usePureFullImage ? MODE_PICTURE : MODE_TEMPLATE;

        // The picture layout is inflated before setupPureImageLayout looks up its children by id.
        if (usePureFullImage) {
            LayoutInflater.from(getContext()).inflate(UiUtil.getResId(getContext(), "myoffer_banner_ad_layout_pure_picture", "layout"), this);
            setupPureImageLayout(imageUrl);
            return;
        }

        LayoutInflater.from(getContext()).inflate(UiUtil.getResId(getContext(), adLayoutName, "layout"), this);

        RoundImageView adIconView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_icon", "id"));
        TextView titleView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_ad_title", "id"));
        TextView descView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_desc", "id"));
        TextView installButton = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_ad_install_btn", "id"));
        FrameLayout btnLayout = (SpreadAnimLayout) findViewById(UiUtil.getResId(getContext(), "myoffer_banner_spread_layout", "id"));
        mCloseView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_close", "id"));
        RelativeLayout adChoiceContainer = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_container", "id"));
        TextView adChoicePublisherTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_publisher_name", "id"));
        TextView adChoicePrivacyTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_privacy_agreement", "id"));
        TextView adChoicePermissionTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_permission_manage", "id"));
        TextView versionTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_version_name", "id"));

        // When the close button is hidden, the view nearest the right edge moves closer to it: 10
        // dp on the button for 320x50, 10 dp on the title for 320x90, 20 dp on the button for
        // 728x90; 300x250 keeps its layout margins.
        if (requestInfo.setting.getCloseButtonMode() == 0) {
            mCloseView.setVisibility(View.VISIBLE);
            setCloseStyle(mCloseView, requestInfo.setting.getCloseStyle());
        } else {

            mCloseView.setVisibility(GONE);

            switch (this.adSize) {
                case "320x50":
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 10f);
                    btnLayout.setLayoutParams(layoutParams);
                    break;
                case "320x90":
                    layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 10f);
                    titleView.setLayoutParams(layoutParams);
                    break;
                case "728x90":
                    layoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 20f);
                    btnLayout.setLayoutParams(layoutParams);
                    break;
            }
        }

        // Load ui resources
        if (!TextUtils.isEmpty(baseAd.getIconUrl())) {
            // The icon is decoded at its layout width and height and drawn with 2 dp rounded
            // corners; the callback shows the bitmap only if its URL still equals the ad's icon
            // URL.
            ViewGroup.LayoutParams params = adIconView.getLayoutParams();
            adIconView.setRadiusInDip(2);
            adIconView.setNeedRadiu(true);
            ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getIconUrl()), params.width, params.height, new ImageLoader.LoadListener() {
                @Override
                public void onSuccess(String imgUrl, Bitmap bitmap) {
                    if (TextUtils.equals(baseAd.getIconUrl(), imgUrl)) {
                        adIconView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail(String imgUrl, String errorMsg) {

                }
            });

        } else {
            IconHelper.handleMissingIcon(adIconView);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            if (titleParams != null) {
                titleParams.leftMargin = 0;
                titleView.setLayoutParams(titleParams);
            }
        }
        // The icon is registered as clickable even when it has no image.
        clickViews.add(adIconView);

        titleView.setText(baseAd.getTitle());

        clickViews.add(titleView);

        installButton.setText(baseAd.getCtaText());
        clickViews.add(installButton);

        if (descView != null) {
            descView.setText(baseAd.getDescription());
            clickViews.add(descView);
        }

        ImageView adChoiceImg = null;
        if (!TextUtils.isEmpty(baseAd.getAdLogoUrl())) {
            adChoiceImg = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_self_ad_logo", "id"));
            final ImageView finalAdChoiceImg = adChoiceImg;
            ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getAdLogoUrl()), new ImageLoader.LoadListener() {
                @Override
                public void onSuccess(String imgUrl, Bitmap bitmap) {
                    if (TextUtils.equals(baseAd.getAdLogoUrl(), imgUrl)) {
                        finalAdChoiceImg.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail(String imgUrl, String errorMsg) {

                }
            });
        }

        // Null when the ad has no logo URL; setupClickListeners skips null entries.
        clickViews.add(adChoiceImg);

        RoundImageView mainImageView = null;

        // 320x90, 300x250 and 728x90 support a main image
        if (mainImageEnabled) {
            mainImageView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_main_image", "id"));

            if (!TextUtils.isEmpty(baseAd.getMainImageUrl())) {
                ViewGroup.LayoutParams mainParams = mainImageView.getLayoutParams();
                mainImageView.setRadiusInDip(2);
                mainImageView.setNeedRadiu(true);
                final RoundImageView finalMainImageView = mainImageView;
                ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getMainImageUrl()), new ImageLoader.LoadListener() {
                    @Override
                    public void onSuccess(String imgUrl, Bitmap bitmap) {
                        if (TextUtils.equals(baseAd.getMainImageUrl(), imgUrl)) {
                            finalMainImageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onFail(String imgUrl, String errorMsg) {

                    }
                });

                clickViews.add(mainImageView);
            }

        }

        // Added for every size, so 320x50 adds null and a set main image URL adds the same view a
        // second time.
        clickViews.add(mainImageView);


        if (!TextUtils.isEmpty(baseAd.getCtaText())) {
            btnLayout.setVisibility(View.VISIBLE);
            installButton.setVisibility(View.VISIBLE);
            ctaView = installButton;
        } else {
            btnLayout.setVisibility(View.GONE);
            installButton.setVisibility(View.GONE);

            switch (this.adSize) {
                case "320x90":
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adIconView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, -1);
                    adIconView.setLayoutParams(layoutParams);
                    break;
                case "300x250":
                    break;
                case "728x90":
                    layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 18f);
                    titleView.setLayoutParams(layoutParams);

                    if (descView != null) {
                        layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
                        layoutParams.rightMargin = UiUtil.dip2px(getContext(), 114f);
                        descView.setLayoutParams(layoutParams);
                    }

                    if (adChoiceContainer != null) {
                        layoutParams = (RelativeLayout.LayoutParams) adChoiceContainer.getLayoutParams();
                        layoutParams.rightMargin = UiUtil.dip2px(getContext(), 114f);
                        adChoiceContainer.setLayoutParams(layoutParams);
                    }

                    break;
                default:
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);


                    int closeIconSize;
                    if (mCloseView.getVisibility() == GONE) {
                        closeIconSize = UiUtil.dip2px(getContext(), 10f);
                    } else {
                        closeIconSize = UiUtil.dip2px(getContext(), 18f);
                    }

                    params.rightMargin = closeIconSize;
                    titleView.setLayoutParams(params);

                    if (versionTx != null) {
                        params = (RelativeLayout.LayoutParams) versionTx.getLayoutParams();
                        params.rightMargin = UiUtil.dip2px(getContext(), 55f);
                        versionTx.setLayoutParams(params);
                    }
                    break;
            }

        }
        // With app info the description gives way to the publisher, privacy, permission and
        // version texts; descView must exist in the layout, as it is used without a check here.
        if (baseAd.hasAppInfo()) {
            descView.setVisibility(View.GONE);

            switch (this.adSize) {
                case "320x50":
                    break;
                case "320x90":
                    break;
                case "300x250":
                    if (adChoiceImg != null) {
                        RelativeLayout.LayoutParams adChoiceImgParams = (RelativeLayout.LayoutParams) adChoiceImg.getLayoutParams();
                        adChoiceImgParams.topMargin = UiUtil.dip2px(getContext(), 8f);
                        adChoiceImg.setLayoutParams(adChoiceImgParams);
                    }
                    break;
                case "728x90":
                    break;
            }

            if (adChoiceContainer != null) {
                adChoiceContainer.setVisibility(View.VISIBLE);
            }
            if (adChoicePublisherTx != null) {
                adChoicePublisherTx.setVisibility(View.VISIBLE);
                adChoicePublisherTx.setText(baseAd.getPublisherName());
                adChoicePublisherTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });
            }

            if (adChoicePrivacyTx != null) {
                adChoicePrivacyTx.setVisibility(View.VISIBLE);
                adChoicePrivacyTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BrowserUtil.openUrl(SdkContext.getInstance().getContext(), baseAd.getPrivacyUrl());
                    }
                });
            }

            if (adChoicePermissionTx != null) {
                adChoicePermissionTx.setVisibility(View.VISIBLE);
                adChoicePermissionTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BrowserUtil.openUrl(SdkContext.getInstance().getContext(), baseAd.getPermissionUrl());
                    }
                });
            }

            if (versionTx != null) {
                versionTx.setVisibility(View.VISIBLE);

                switch (this.adSize) {
                    case "320x90":
                    case "728x90":
                        versionTx.setText(getContext().getResources().getString(UiUtil.getResId(getContext(),
                                "myoffer_panel_version",
                                "string"),
                                baseAd.getVersionName() + "  " + baseAd.getPublisherName()));
                        break;
                    case "300x250":
                    case "320x50":
                    default:
                        versionTx.setText(getContext().getResources().getString(UiUtil.getResId(getContext(),
                                "myoffer_panel_version",
                                "string"), baseAd.getVersionName()));
                }

                versionTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        } else {
            descView.setVisibility(View.VISIBLE);

            switch (this.adSize) {
                case "320x50":
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.topMargin = UiUtil.dip2px(getContext(), 8f);
                    titleView.setLayoutParams(layoutParams);
                    break;
            }
        }

    }

    /**
     * Fills an already inflated size template with the ad's texts, images and app-info views, the
     * same steps renderAdContent runs after inflating. It inflates nothing itself and reads
     * this.adSize and mainImageEnabled, so a template layout must already be among this view's
     * children and both fields must be set before the call.
     */
    private void setupTemplateLayout() {
        RoundImageView adIconView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_icon", "id"));
        TextView titleView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_ad_title", "id"));
        TextView descView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_desc", "id"));
        TextView installButton = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_ad_install_btn", "id"));
        FrameLayout btnLayout = (SpreadAnimLayout) findViewById(UiUtil.getResId(getContext(), "myoffer_banner_spread_layout", "id"));
        mCloseView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_close", "id"));
        RelativeLayout adChoiceContainer = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_container", "id"));
        TextView adChoicePublisherTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_publisher_name", "id"));
        TextView adChoicePrivacyTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_privacy_agreement", "id"));
        TextView adChoicePermissionTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_permission_manage", "id"));
        TextView versionTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_version_name", "id"));

        // Same close-button rule and margin adjustments as renderAdContent, keyed on the
        // normalized adSize.
        if (requestInfo.setting.getCloseButtonMode() == 0) {
            mCloseView.setVisibility(View.VISIBLE);
            setCloseStyle(mCloseView, requestInfo.setting.getCloseStyle());
        } else {

            mCloseView.setVisibility(GONE);

            switch (this.adSize) {
                case "320x50":
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 10f);
                    btnLayout.setLayoutParams(layoutParams);
                    break;
                case "320x90":
                    layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 10f);
                    titleView.setLayoutParams(layoutParams);
                    break;
                case "728x90":
                    layoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 20f);
                    btnLayout.setLayoutParams(layoutParams);
                    break;
            }
        }

        // Load ui resources
        if (!TextUtils.isEmpty(baseAd.getIconUrl())) {
            // Same icon handling as the render paths: rounded 2 dp corners, decoded at the icon's
            // layout size, and a stale URL check in the callback.
            ViewGroup.LayoutParams params = adIconView.getLayoutParams();
            adIconView.setRadiusInDip(2);
            adIconView.setNeedRadiu(true);
            ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getIconUrl()), params.width, params.height, new ImageLoader.LoadListener() {
                @Override
                public void onSuccess(String imgUrl, Bitmap bitmap) {
                    if (TextUtils.equals(baseAd.getIconUrl(), imgUrl)) {
                        adIconView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail(String imgUrl, String errorMsg) {

                }
            });

        } else {
            IconHelper.handleMissingIcon(adIconView);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            if (titleParams != null) {
                titleParams.leftMargin = 0;
                titleView.setLayoutParams(titleParams);
            }
        }
        clickViews.add(adIconView);

        titleView.setText(baseAd.getTitle());

        clickViews.add(titleView);

        installButton.setText(baseAd.getCtaText());
        clickViews.add(installButton);

        if (descView != null) {
            descView.setText(baseAd.getDescription());
            clickViews.add(descView);
        }

        ImageView adChoiceImg = null;
        if (!TextUtils.isEmpty(baseAd.getAdLogoUrl())) {
            adChoiceImg = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_self_ad_logo", "id"));
            final ImageView finalAdChoiceImg = adChoiceImg;
            ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getAdLogoUrl()), new ImageLoader.LoadListener() {
                @Override
                public void onSuccess(String imgUrl, Bitmap bitmap) {
                    if (TextUtils.equals(baseAd.getAdLogoUrl(), imgUrl)) {
                        finalAdChoiceImg.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail(String imgUrl, String errorMsg) {

                }
            });
        }

        // Null when no logo URL exists; the list may then hold a null entry.
        clickViews.add(adChoiceImg);

        RoundImageView mainImageView = null;

        // 320x90, 300x250 and 728x90 support a main image
        if (mainImageEnabled) {
            mainImageView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_main_image", "id"));

            if (!TextUtils.isEmpty(baseAd.getMainImageUrl())) {
                ViewGroup.LayoutParams mainParams = mainImageView.getLayoutParams();
                mainImageView.setRadiusInDip(2);
                mainImageView.setNeedRadiu(true);
                final RoundImageView finalMainImageView = mainImageView;
                ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getMainImageUrl()), new ImageLoader.LoadListener() {
                    @Override
                    public void onSuccess(String imgUrl, Bitmap bitmap) {
                        if (TextUtils.equals(baseAd.getMainImageUrl(), imgUrl)) {
                            finalMainImageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onFail(String imgUrl, String errorMsg) {

                    }
                });

                clickViews.add(mainImageView);
            }

        }

        // With mainImageEnabled false, mainImageView is still null here and a null entry is added.
        clickViews.add(mainImageView);


        if (!TextUtils.isEmpty(baseAd.getCtaText())) {
            btnLayout.setVisibility(View.VISIBLE);
            installButton.setVisibility(View.VISIBLE);
            ctaView = installButton;
        } else {
            btnLayout.setVisibility(View.GONE);
            installButton.setVisibility(View.GONE);

            switch (this.adSize) {
                case "320x90":
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adIconView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, -1);
                    adIconView.setLayoutParams(layoutParams);
                    break;
                case "300x250":
                    break;
                case "728x90":
                    layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 18f);
                    titleView.setLayoutParams(layoutParams);

                    if (descView != null) {
                        layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
                        layoutParams.rightMargin = UiUtil.dip2px(getContext(), 114f);
                        descView.setLayoutParams(layoutParams);
                    }

                    if (adChoiceContainer != null) {
                        layoutParams = (RelativeLayout.LayoutParams) adChoiceContainer.getLayoutParams();
                        layoutParams.rightMargin = UiUtil.dip2px(getContext(), 114f);
                        adChoiceContainer.setLayoutParams(layoutParams);
                    }

                    break;
                default:
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);


                    int closeIconSize;
                    if (mCloseView.getVisibility() == GONE) {
                        closeIconSize = UiUtil.dip2px(getContext(), 10f);
                    } else {
                        closeIconSize = UiUtil.dip2px(getContext(), 18f);
                    }

                    params.rightMargin = closeIconSize;
                    titleView.setLayoutParams(params);

                    if (versionTx != null) {
                        params = (RelativeLayout.LayoutParams) versionTx.getLayoutParams();
                        params.rightMargin = UiUtil.dip2px(getContext(), 55f);
                        versionTx.setLayoutParams(params);
                    }
                    break;
            }

        }
        // The 300x250 case lowers the ad logo by 8 dp only when a logo view was looked up.
        if (baseAd.hasAppInfo()) {
            descView.setVisibility(View.GONE);

            switch (this.adSize) {
                case "320x50":
                    break;
                case "320x90":
                    break;
                case "300x250":
                    if (adChoiceImg != null) {
                        RelativeLayout.LayoutParams adChoiceImgParams = (RelativeLayout.LayoutParams) adChoiceImg.getLayoutParams();
                        adChoiceImgParams.topMargin = UiUtil.dip2px(getContext(), 8f);
                        adChoiceImg.setLayoutParams(adChoiceImgParams);
                    }
                    break;
                case "728x90":
                    break;
            }

            if (adChoiceContainer != null) {
                adChoiceContainer.setVisibility(View.VISIBLE);
            }
            if (adChoicePublisherTx != null) {
                adChoicePublisherTx.setVisibility(View.VISIBLE);
                adChoicePublisherTx.setText(baseAd.getPublisherName());
                adChoicePublisherTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });
            }

            if (adChoicePrivacyTx != null) {
                adChoicePrivacyTx.setVisibility(View.VISIBLE);
                adChoicePrivacyTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BrowserUtil.openUrl(SdkContext.getInstance().getContext(), baseAd.getPrivacyUrl());
                    }
                });
            }

            if (adChoicePermissionTx != null) {
                adChoicePermissionTx.setVisibility(View.VISIBLE);
                adChoicePermissionTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BrowserUtil.openUrl(SdkContext.getInstance().getContext(), baseAd.getPermissionUrl());
                    }
                });
            }

            if (versionTx != null) {
                versionTx.setVisibility(View.VISIBLE);

                // 320x90 and 728x90 show the version name plus the publisher name; the other sizes
                // show the version name only.
                switch (this.adSize) {
                    case "320x90":
                    case "728x90":
                        versionTx.setText(getContext().getResources().getString(UiUtil.getResId(getContext(), "myoffer_panel_version", "string"), baseAd.getVersionName() + "  " + baseAd.getPublisherName()));
                        break;
                    case "300x250":
                    case "320x50":
                    default:
                        versionTx.setText(getContext().getResources().getString(UiUtil.getResId(getContext(), "myoffer_panel_version", "string"), baseAd.getVersionName()));
                }

                versionTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

        } else {
            descView.setVisibility(View.VISIBLE);

            switch (this.adSize) {
                case "320x50":
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.topMargin = UiUtil.dip2px(getContext(), 8f);
                    titleView.setLayoutParams(layoutParams);
                    break;
            }
        }
    }

    /**
     * Fills the picture layout. The image is shown twice, fit-centered in front and center-cropped
     * and blurred behind, so the banner area is fully covered while the whole picture stays
     * visible. imageUrl is the image chosen by the render path, and adSize must already be
     * normalized because it decides the close button size.
     */
    private void setupPureImageLayout(final String imageUrl) {
        RelativeLayout container = (RelativeLayout) findViewById(UiUtil.getResId(getContext(), "myoffer_banner_root", "id"));

        mCloseView = (CloseImageView) findViewById(UiUtil.getResId(getContext(), "myoffer_banner_close", "id"));
        RelativeLayout adChoiceContainer = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_container", "id"));
        TextView adChoicePublisherTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_publisher_name", "id"));
        TextView adChoicePrivacyTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_privacy_agreement", "id"));
        TextView adChoicePermissionTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_permission_manage", "id"));
        TextView versionTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_version_name", "id"));

        if (requestInfo.setting.getCloseButtonMode() == 0) {
            mCloseView.setVisibility(View.VISIBLE);
            // 728x90 uses a 23 dp square close button; the other sizes keep the layout's size.
            if (TextUtils.equals("728x90", adSize)) {
                ViewGroup.LayoutParams layoutP = mCloseView.getLayoutParams();
                layoutP.width = UiUtil.dip2px(getContext(), 23f);
                layoutP.height = UiUtil.dip2px(getContext(), 23f);
                mCloseView.setLayoutParams(layoutP);
            }
            setCloseStyle(mCloseView, requestInfo.setting.getCloseStyle());
        } else {
            mCloseView.setVisibility(GONE);
        }

        // The cast requires the container's layout params to be RelativeLayout.LayoutParams; the
        // container is then stretched to fill this view.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        container.setLayoutParams(params);

        final RecycleImageView centerImagView = new RecycleImageView(getContext());
        centerImagView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 0 draws the blurred backdrop behind everything else in this view.
        addView(centerImagView, 0, layoutParams);

        final RecycleImageView fitCenterImgView = new RecycleImageView(getContext());
        fitCenterImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Both image views are filled from this one load; a result for another URL is ignored.
        ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, imageUrl), new ImageLoader.LoadListener() {
            @Override
            public void onSuccess(String imgUrl, final Bitmap bitmap) {
                if (TextUtils.equals(imageUrl, imgUrl)) {
                    fitCenterImgView.setImageBitmap(bitmap);

                    // Posted so the sizing runs after layout, when this view's width and height
                    // are known. ViewUtil.fitSize receives them with the bitmap's aspect ratio,
                    // for example 640/100 = 6.4 for a 640x100 image, and its two results become
                    // the front image's width and height.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            int[] finalSize = ViewUtil.fitSize(BannerAdView.this.getWidth(), getHeight(), (float) bitmap.getWidth() / bitmap.getHeight());
                            ViewGroup.LayoutParams imgParams = fitCenterImgView.getLayoutParams();
                            // A view has no layout params until it is added, hence the check.
                            if (imgParams != null) {
                                imgParams.width = finalSize[0];
                                imgParams.height = finalSize[1];
                                fitCenterImgView.setLayoutParams(imgParams);
                            }
                        }
                    });

                    // A blurred copy of the same bitmap fills the backdrop.
                    Bitmap blurBitmap = BlurUtil.blur(BannerAdView.this.getContext(), bitmap);

                    centerImagView.setImageBitmap(blurBitmap);

                }
            }

            @Override
            public void onFail(String imgUrl, String errorMsg) {

            }
        });
        // Only the front image, plus the ad logo when present, becomes a click view here; the
        // backdrop does not.
        clickViews.add(fitCenterImgView);

        RelativeLayout.LayoutParams imgViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imgViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Index 1 places the sharp image above the backdrop and below the inflated layout's
        // content, such as the close button.
        addView(fitCenterImgView, 1, imgViewParams);

        ImageView adChoiceImg = null;
        if (!TextUtils.isEmpty(baseAd.getAdLogoUrl())) {
            adChoiceImg = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_self_ad_logo", "id"));
            final ImageView finalAdChoiceImg = adChoiceImg;
            ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getAdLogoUrl()), new ImageLoader.LoadListener() {
                @Override
                public void onSuccess(String imgUrl, Bitmap bitmap) {
                    if (TextUtils.equals(baseAd.getAdLogoUrl(), imgUrl)) {
                        finalAdChoiceImg.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail(String imgUrl, String errorMsg) {

                }
            });

            // Unlike the template paths, a missing logo adds nothing to clickViews.
            clickViews.add(adChoiceImg);
        }

        // The app-info texts are shown here as in the templates, but no description is involved in
        // the picture layout.
        if (baseAd.hasAppInfo()) {

            if (adChoiceContainer != null) {
                adChoiceContainer.setVisibility(View.VISIBLE);
            }
            if (adChoicePublisherTx != null) {
                adChoicePublisherTx.setVisibility(View.VISIBLE);
                adChoicePublisherTx.setText(baseAd.getPublisherName());
                adChoicePublisherTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });
            }

            if (adChoicePrivacyTx != null) {
                adChoicePrivacyTx.setVisibility(View.VISIBLE);
                adChoicePrivacyTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BrowserUtil.openUrl(SdkContext.getInstance().getContext(), baseAd.getPrivacyUrl());
                    }
                });
            }

            if (adChoicePermissionTx != null) {
                adChoicePermissionTx.setVisibility(View.VISIBLE);
                adChoicePermissionTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BrowserUtil.openUrl(SdkContext.getInstance().getContext(), baseAd.getPermissionUrl());
                    }
                });
            }

            if (versionTx != null) {
                versionTx.setVisibility(View.VISIBLE);

                // The picture layout always shows just the version name, whatever the size.
                versionTx.setText(getContext().getResources().getString(UiUtil.getResId(getContext(), "myoffer_panel_version", "string"), baseAd.getVersionName()));
                versionTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

        }
    }

    /**
     * Builds the banner's view tree for the current ad. Ad type 1 goes to setupWebLayout.
     * Otherwise the size string is normalized into adSize and an image URL is chosen. The ad is
     * then shown either as a full picture through setupPureImageLayout, or as a size-specific
     * template whose icon, title, description, button, logo and main image are filled and
     * registered in clickViews. Declared final, so subclasses cannot replace this choice.
     */
    @Override
    public final void renderAdContent() {
        // The size string must be non-null: both setupWebLayout and the switch below switch on it,
        // and switching on a null String throws NullPointerException.
        String adSize = requestInfo.setting.getSize();

        if (baseAd.getAdType() == 1) {

            setupWebLayout(adSize);
            return;
        }

        // A TemplatedAd supplies its main image URL as the candidate picture; for a MyOfferAd the
        // URL is chosen per size below, and only when no URL was set here.
        String imageUrl = null;
        if (baseAd instanceof TemplatedAd) {
            imageUrl = baseAd.getMainImageUrl();
        }

        String adLayoutName = "myoffer_banner_ad_layout_320x50";
        // Case order does not matter: default is taken only when the size matches none of the
        // listed strings, so 468x60, for example, renders with the 320x50 layout and banner URL.
        // Every branch assigns adSize, which is why the later switches only see the four listed
        // keys.
        switch (adSize) {
            default:
                this.adSize = "320x50";
                if (imageUrl == null && baseAd instanceof MyOfferAd) {
                    imageUrl = ((MyOfferAd) baseAd).getBanner320x50Url();
                }
                break;
            case "320x90":
                this.adSize = "320x90";
                if (imageUrl == null && baseAd instanceof MyOfferAd) {
                    imageUrl = ((MyOfferAd) baseAd).getBanner320x90Url();
                }
                // Sizes other than 320x50 have a main-image slot in their layout, which is filled
                // further down.
                mainImageEnabled = true;
                adLayoutName = "myoffer_banner_ad_layout_320x90";
                break;
            case "300x250":
                this.adSize = "300x250";
                if (imageUrl == null && baseAd instanceof MyOfferAd) {
                    imageUrl = ((MyOfferAd) baseAd).getBanner300x250Url();
                }
                mainImageEnabled = true;
                adLayoutName = "myoffer_banner_ad_layout_300x250";

                break;
            case "728x90":
                this.adSize = "728x90";
                if (imageUrl == null && baseAd instanceof MyOfferAd) {
                    imageUrl = ((MyOfferAd) baseAd).getBanner728x90Url();
                }
                mainImageEnabled = true;
                adLayoutName = "myoffer_banner_ad_layout_728x90";
                break;
        }

        // Picture mode needs either a TemplatedAd whose template type equals MODE_PICTURE, or a
        // MyOfferAd whose chosen URL is non-empty and already in AdResourceCache. Example: a
        // MyOfferAd at 300x250 whose 300x250 banner file is cached renders as a picture; if that
        // file is not cached, it renders the 300x250 template.
        boolean usePureFullImage = false;

        // 模版
        if (baseAd instanceof TemplatedAd) {
            if (((TemplatedAd) baseAd).getTemplateType() == MODE_PICTURE) {
                usePureFullImage = true;
            } else {
                usePureFullImage = false;
            }
        } else if (baseAd instanceof MyOfferAd) {
            if (TextUtils.isEmpty(imageUrl) ||
                    !AdResourceCache.isCached(imageUrl)
            ) {
                usePureFullImage = false;
            } else {
                usePureFullImage = true;
            }
        }

        // Stored before inflating so that mContainerClickListener knows whether taps on empty
        // banner area count.
        mRenderMode = usePureFullImage ? MODE_PICTURE : MODE_TEMPLATE;

        if (usePureFullImage) {
            // Inflated into this view before setupPureImageLayout looks up its children by id.
            LayoutInflater.from(getContext()).inflate(UiUtil.getResId(getContext(), "myoffer_banner_ad_layout_pure_picture", "layout"), this);
            setupPureImageLayout(imageUrl);
            return;
        }

        // Each size has its own layout, but the ids looked up below are shared. findViewById
        // returns null for an id the inflated layout lacks, which is why adChoiceContainer,
        // versionTx and the app-info texts are null-checked before they are changed.
        LayoutInflater.from(getContext()).inflate(UiUtil.getResId(getContext(), adLayoutName, "layout"), this);

        RoundImageView adIconView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_icon", "id"));
        TextView titleView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_ad_title", "id"));
        TextView descView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_desc", "id"));
        TextView installButton = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_ad_install_btn", "id"));
        // Cast to SpreadAnimLayout, so the view under this id must be of that type or the cast
        // throws ClassCastException.
        FrameLayout btnLayout = (SpreadAnimLayout) findViewById(UiUtil.getResId(getContext(), "myoffer_banner_spread_layout", "id"));
        mCloseView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_close", "id"));
        RelativeLayout adChoiceContainer = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_container", "id"));
        TextView adChoicePublisherTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_publisher_name", "id"));
        TextView adChoicePrivacyTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_privacy_agreement", "id"));
        TextView adChoicePermissionTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_permission_manage", "id"));
        TextView versionTx = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_version_name", "id"));

        // When the close button is hidden, the view nearest the right edge moves closer to it: 10
        // dp on the button for 320x50, 10 dp on the title for 320x90, 20 dp on the button for
        // 728x90; 300x250 keeps its layout margins.
        if (requestInfo.setting.getCloseButtonMode() == 0) {
            mCloseView.setVisibility(View.VISIBLE);
            setCloseStyle(mCloseView, requestInfo.setting.getCloseStyle());
        } else {

            mCloseView.setVisibility(GONE);

            switch (this.adSize) {
                case "320x50":
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 10f);
                    btnLayout.setLayoutParams(layoutParams);
                    break;
                case "320x90":
                    layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 10f);
                    titleView.setLayoutParams(layoutParams);
                    break;
                case "728x90":
                    layoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    layoutParams.rightMargin = UiUtil.dip2px(getContext(), 20f);
                    btnLayout.setLayoutParams(layoutParams);
                    break;
            }
        }

        // Load ui resources
        if (!TextUtils.isEmpty(baseAd.getIconUrl())) {
            // The icon is decoded at its layout width and height and drawn with 2 dp rounded
            // corners.
            final ViewGroup.LayoutParams params = adIconView.getLayoutParams();
            adIconView.setRadiusInDip(2);
            adIconView.setNeedRadiu(true);
            ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getIconUrl()), params.width, params.height, new ImageLoader.LoadListener() {
                @Override
                public void onSuccess(String imgUrl, Bitmap bitmap) {
                    // Compares the loaded URL with the ad's current icon URL, so a bitmap loaded
                    // for a different URL is not shown.
                    if (TextUtils.equals(baseAd.getIconUrl(), imgUrl)) {
                        adIconView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail(String imgUrl, String errorMsg) {

                }
            });

        } else {
            // Without an icon URL the icon view is handed to IconHelper and the title loses its
            // left margin, so the title text starts at the left edge.
            IconHelper.handleMissingIcon(adIconView);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            if (titleParams != null) {
                titleParams.leftMargin = 0;
                titleView.setLayoutParams(titleParams);
            }
        }
        // The icon is registered as clickable even when it has no image.
        clickViews.add(adIconView);

        titleView.setText(baseAd.getTitle());

        clickViews.add(titleView);

        installButton.setText(baseAd.getCtaText());
        // The button text is set even when it is empty; the visibility decision comes further
        // down.
        clickViews.add(installButton);

        if (descView != null) {
            descView.setText(baseAd.getDescription());
            clickViews.add(descView);
        }

        // Stays null unless an ad logo URL exists, so clickViews may get a null entry below;
        // setupClickListeners skips it.
        ImageView adChoiceImg = null;
        if (!TextUtils.isEmpty(baseAd.getAdLogoUrl())) {
            adChoiceImg = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_self_ad_logo", "id"));
            final ImageView finalAdChoiceImg = adChoiceImg;
            ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getAdLogoUrl()), new ImageLoader.LoadListener() {
                @Override
                public void onSuccess(String imgUrl, Bitmap bitmap) {
                    if (TextUtils.equals(baseAd.getAdLogoUrl(), imgUrl)) {
                        finalAdChoiceImg.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail(String imgUrl, String errorMsg) {

                }
            });
        }

        clickViews.add(adChoiceImg);

        RoundImageView mainImageView = null;

        // 320x90, 300x250 and 728x90 support a main image
        if (mainImageEnabled) {
            mainImageView = findViewById(UiUtil.getResId(getContext(), "myoffer_banner_main_image", "id"));

            // Only a non-empty main image URL loads the image and registers the view inside this
            // block.
            if (!TextUtils.isEmpty(baseAd.getMainImageUrl())) {
                final ViewGroup.LayoutParams mainParams = mainImageView.getLayoutParams();
                mainImageView.setRadiusInDip(2);
                mainImageView.setNeedRadiu(true);
                final RoundImageView finalMainImageView = mainImageView;
                ImageLoader.getInstance(getContext()).load(new ResourceEntry(1, baseAd.getMainImageUrl()), new ImageLoader.LoadListener() {
                    @Override
                    public void onSuccess(String imgUrl, Bitmap bitmap) {
                        if (TextUtils.equals(baseAd.getMainImageUrl(), imgUrl)) {
                            finalMainImageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onFail(String imgUrl, String errorMsg) {

                    }
                });

                clickViews.add(mainImageView);
            }

        }

        // Runs for every size, so the list gets null for 320x50 and, when the main image URL is
        // set, the same view a second time.
        clickViews.add(mainImageView);


        // With call-to-action text the button is shown and becomes ctaView; without it the button
        // and its spread layout are hidden and the neighbouring views are re-laid out per size.
        if (!TextUtils.isEmpty(baseAd.getCtaText())) {
            btnLayout.setVisibility(View.VISIBLE);
            installButton.setVisibility(View.VISIBLE);
            ctaView = installButton;
        } else {
            btnLayout.setVisibility(View.GONE);
            installButton.setVisibility(View.GONE);

            switch (this.adSize) {
                // 320x90: the icon is centered vertically in the banner.
                case "320x90":
                    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adIconView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, -1);
                    adIconView.setLayoutParams(layoutParams);
                    break;
                case "300x250":
                    break;
                // 728x90: the title gets an 18 dp right margin, and the description and app-info
                // container get 114 dp.
                case "728x90":
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    params.rightMargin = UiUtil.dip2px(getContext(), 18f);
                    titleView.setLayoutParams(params);

                    if (descView != null) {
                        params = (RelativeLayout.LayoutParams) descView.getLayoutParams();
                        params.rightMargin = UiUtil.dip2px(getContext(), 114f);
                        descView.setLayoutParams(params);
                    }

                    if (adChoiceContainer != null) {
                        params = (RelativeLayout.LayoutParams) adChoiceContainer.getLayoutParams();
                        params.rightMargin = UiUtil.dip2px(getContext(), 114f);
                        adChoiceContainer.setLayoutParams(params);
                    }

                    break;
                // Only 320x50 reaches default. The title is pinned to the right edge with a 10 dp
                // margin when the close button is hidden, or 18 dp when it shows, and the version
                // text gets a 55 dp right margin.
                default:
                    params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);


                    int closeIconSize;
                    if (mCloseView.getVisibility() == GONE) {
                        closeIconSize = UiUtil.dip2px(getContext(), 10f);
                    } else {
                        closeIconSize = UiUtil.dip2px(getContext(), 18f);
                    }

                    params.rightMargin = closeIconSize;
                    titleView.setLayoutParams(params);

                    if (versionTx != null) {
                        params = (RelativeLayout.LayoutParams) versionTx.getLayoutParams();
                        params.rightMargin = UiUtil.dip2px(getContext(), 55f);
                        versionTx.setLayoutParams(params);
                    }
                    break;
            }

        }
        // With app info, the description gives way to the app-info block: publisher name, privacy
        // and permission links and version text, each shown only when the layout has it. descView
        // must exist here, as it is used without a check.
        if (baseAd.hasAppInfo()) {

            descView.setVisibility(View.GONE);

            switch (this.adSize) {
                case "320x50":
                    break;
                case "320x90":
                    break;
                // 300x250: the ad logo is moved 8 dp down when a logo view was looked up.
                case "300x250":
                    if (adChoiceImg != null) {
                        RelativeLayout.LayoutParams adChoiceImgParams = (RelativeLayout.LayoutParams) adChoiceImg.getLayoutParams();
                        adChoiceImgParams.topMargin = UiUtil.dip2px(getContext(), 8f);
                        adChoiceImg.setLayoutParams(adChoiceImgParams);
                    }
                    break;
                case "728x90":
                    break;
            }


            if (adChoiceContainer != null) {
                adChoiceContainer.setVisibility(View.VISIBLE);
            }
            if (adChoicePublisherTx != null) {
                adChoicePublisherTx.setVisibility(View.VISIBLE);
                adChoicePublisherTx.setText(baseAd.getPublisherName());
                // A listener that does nothing still makes the text clickable, so a tap on it is
                // consumed there and is not treated as an ad click by the banner's own listener.
                adChoicePublisherTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });
            }

            if (adChoicePrivacyTx != null) {
                adChoicePrivacyTx.setVisibility(View.VISIBLE);
                adChoicePrivacyTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opened with the SDK's context rather than this view's context; the URL
                        // comes straight from the ad.
                        BrowserUtil.openUrl(SdkContext.getInstance().getContext(), baseAd.getPrivacyUrl());
                    }
                });
            }

            if (adChoicePermissionTx != null) {
                adChoicePermissionTx.setVisibility(View.VISIBLE);
                adChoicePermissionTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BrowserUtil.openUrl(SdkContext.getInstance().getContext(), baseAd.getPermissionUrl());
                    }
                });
            }

            if (versionTx != null) {
                versionTx.setVisibility(View.VISIBLE);

                // 320x90 and 728x90 fill the version string with the version name, two spaces and
                // the publisher name, such as "3.2  P" for version 3.2 and publisher P; the other
                // sizes pass only the version name.
                switch (this.adSize) {
                    case "320x90":
                    case "728x90":
                        versionTx.setText(getContext().getResources().getString(UiUtil.getResId(getContext(), "myoffer_panel_version", "string"), baseAd.getVersionName() + "  " + baseAd.getPublisherName()));
                        break;
                    case "300x250":
                    case "320x50":
                    default:
                        versionTx.setText(getContext().getResources().getString(UiUtil.getResId(getContext(), "myoffer_panel_version", "string"), baseAd.getVersionName()));
                }

                // Consumes taps on the version text in the same way as the publisher text above.
                versionTx.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

        } else {
            // Without app info the description is shown, and at 320x50 the title moves 8 dp down.
            descView.setVisibility(View.VISIBLE);

            switch (this.adSize) {
                case "320x50":
                    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.topMargin = UiUtil.dip2px(getContext(), 8f);
                    titleView.setLayoutParams(layoutParams);
                    break;
                case "320x90":
                    break;
                case "300x250":
                    break;
                case "728x90":
                    break;
            }
        }

    }

    /**
     * Switches the close button to the clicked style, then reports the click position to the
     * listener. mCloseView must already be set by a render path.
     */
    @Override
    public final void onAdClicked(int clickPosition) {
        setCloseStyle(mCloseView, requestInfo.setting.getClickedCloseStyle());

        if (adListener != null) {
            adListener.onAdClick(clickPosition);
        }
    }

    /**
     * Forwards whether the deeplink succeeded to the listener, if one is set.
     */
    @Override
    public final void onDeeplinkResult(boolean success) {
        if (adListener != null) {
            adListener.onDeeplinkCallback(success);
        }
    }

    /**
     * The tracking call runs before, and regardless of, the listener notification, using the base
     * class's tracking info for this ad.
     */
    @Override
    public final void notifyAdShow() {
        // 8: show event
        AdTracker.track(8, baseAd, getTrackingInfo());

        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    /**
     * After base cleanup, a web banner detaches its web view, releases it and frees the resources
     * ResourceManager holds for the same request and ad pair used for the cache lookup in
     * setupWebLayout. Banners without a web view only get the base cleanup.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (webView != null) {
            // Removed from its parent before release, so the released view does not stay in the
            // view tree.
            ViewUtil.removeFromParent(webView);
            webView.release();

            ResourceManager.getInstance(SdkContext.getInstance().getContext()).release(requestInfo, baseAd);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
