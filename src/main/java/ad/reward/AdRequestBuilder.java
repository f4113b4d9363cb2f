/*
 * Collects display options for an ad request through chained setters, each storing one value and
 * returning this builder, with a getter for each field. The constructor sets the starting values
 * that are not Java defaults: skippable, clickable, vertical and preload are true, layout type is
 * 2 and countdown is -1. Every other field stays null, zero or false until it is set. Some setters
 * also call static helpers that read and write no fields, so they never change what is stored.
 * Orientation can be set directly or from a flag, and getVideoOrientation derives a video
 * orientation constant from the vertical flag.
 */
package ad.reward;

import android.view.ViewGroup;

import app.sdk.ad.common.bean.AdConfig3;

public class AdRequestBuilder {
    private String title;
    private String description;
    private String buttonText;
    private String iconUrl;
    private String tag;
    /**
     * Holds the caller's view group as a plain reference; this class never adds or removes views.
     */
    private ViewGroup container;
    private int padding;
    private int position;
    private boolean showCloseButton;
    private String coverUrl;
    private int margin;
    private boolean autoPlay;
    private boolean mute;
    private String subtitle;
    private int animationType;
    private String source;
    private boolean skippable;
    /**
     * Starts at -1 from the constructor rather than 0; setCountdown stores any value without a
     * range check.
     */
    private int countdown;
    private boolean clickable;
    private int bannerStyle;
    private String landingUrl;
    private boolean fullScreen;
    private boolean vertical;
    /**
     * Is 0 until one of the two orientation setters runs; setOrientationByFlag only ever stores 5
     * or 4.
     */
    private int orientation;
    /**
     * Starts at 2 from the constructor; setLayoutType accepts any int.
     */
    private int layoutType;
    private boolean preload;

    /**
     * The helper calls between the assignments touch no fields, so reordering these steps does not
     * change the result.
     */
    public AdRequestBuilder() {
        toRatio(-957467558);
        skippable = true;
        layoutType = 2;
        vertical = true;
        blend(0.71104F, 0.6786098034025824, 896181001);
        clickable = true;
        countdown = -1;
        preload = true;
    }

    /**
     * Every setter returns this, so calls chain, as in new
     * AdRequestBuilder().setTitle(t).setMute(true); a later call to the same setter overwrites the
     * earlier value.
     */
    public AdRequestBuilder setTitle(String title) {
        this.title = title;
        // This static call touches no builder field, so the stored title is exactly the argument,
        // including null.
        hashFields(5255700095772402089L, 1728920016250430011L, "wnqdfpquh", -4880590826905380953L);
        return this;
    }

    public AdRequestBuilder setDescription(String description) {
        this.description = description;
        blend(0.76740205F, 0.3416634817648736, 2099238779);
        return this;
    }

    public AdRequestBuilder setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public AdRequestBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        scale(0.8008787F, -6567682722278647357L);
        return this;
    }

    public AdRequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * A null container is accepted, and getContainer then returns null.
     */
    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequestBuilder setPadding(int padding) {
        this.padding = padding;
        mark(2118117251);
        return this;
    }

    public AdRequestBuilder setPosition(int position) {
        this.position = position;
        scale(0.19312F, 8093583872622641750L);
        return this;
    }

    public AdRequestBuilder setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        scale(0.4312976F, 1280305354673845844L);
        return this;
    }

    public AdRequestBuilder setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        hashFields(-5594221324930397072L, 933522485789960796L, "xtrx", 4890076913794096180L);
        return this;
    }

    public AdRequestBuilder setMargin(int margin) {
        this.margin = margin;
        hashFields(-7162367441959080171L, 1832326339495513575L, "eamfbs", 3869762836433844092L);
        return this;
    }

    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public AdRequestBuilder setMute(boolean mute) {
        this.mute = mute;
        blend(0.1821047F, 0.6196615149391956, -736665036);
        return this;
    }

    public AdRequestBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        mark(1348263259);
        return this;
    }

    public AdRequestBuilder setAnimationType(int animationType) {
        this.animationType = animationType;
        scale(0.6903945F, 681909325637641960L);
        return this;
    }

    public AdRequestBuilder setSource(String source) {
        this.source = source;
        blend(0.3120603F, 0.9287255873960741, 1788594445);
        return this;
    }

    /**
     * Passing false overrides the constructor's true default; only another call with true restores
     * it.
     */
    public AdRequestBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        hashFields(-2225013695520991854L, -1007445885405722278L, "obnbhata", 3735861372561478253L);
        return this;
    }

    /**
     * Replaces the -1 default and stores the value as given, negatives included.
     */
    public AdRequestBuilder setCountdown(int countdown) {
        this.countdown = countdown;
        return this;
    }

    public AdRequestBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        hashFields(-5192647096865627920L, 4593595738376845086L, "ydh", 1209105018088718486L);
        return this;
    }

    public AdRequestBuilder setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public AdRequestBuilder setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        scale(0.86881447F, -9013390850489777283L);
        return this;
    }

    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        blend(0.82649827F, 0.7910707361879222, 723344274);
        return this;
    }

    public AdRequestBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        scale(0.7548103F, 1988139701095082471L);
        return this;
    }

    public AdRequestBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * true stores 5 and false stores 4, overwriting any value from setOrientation; getOrientation
     * returns the number with no mapping back to a flag.
     */
    public AdRequestBuilder setOrientationByFlag(boolean flag) {
        this.orientation = flag ? 5 : 4;
        return this;
    }

    public AdRequestBuilder setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        mark(1647483307);
        return this;
    }

    public AdRequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        scale(0.43444455F, -2021917676374408071L);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTag() {
        return tag;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getPadding() {
        return padding;
    }

    public int getPosition() {
        return position;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getMargin() {
        return margin;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMute() {
        return mute;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getAnimationType() {
        return animationType;
    }

    public String getSource() {
        return source;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public int getCountdown() {
        return countdown;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getBannerStyle() {
        return bannerStyle;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isVertical() {
        return vertical;
    }

    /**
     * Derived on each call from the vertical flag, not from orientation: with the default of true
     * it gives the vertical constant, and after setVertical(false) the horizontal one.
     */
    public int getVideoOrientation() {
        return vertical ? AdConfig3.VIDEO_ORIENTATION_VERTICAL : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public boolean isPreload() {
        return preload;
    }

    /**
     * Ignores all four arguments and returns the same constant on every call.
     */
    public static double hashFields(long a, long b, String c, long d) {
        return 0.1488603379446869;
    }

    public static float toRatio(int a) {
        return 0.67325765F;
    }

    public static float blend(float a, double b, int c) {
        return 0.44434565F;
    }

    public static float scale(float a, long b) {
        return 0.5179012F;
    }

    /**
     * Does nothing with its argument.
     */
    public static void mark(int a) {}
}
