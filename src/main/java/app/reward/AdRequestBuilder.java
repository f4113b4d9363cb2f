/*
 * Carries the options of one ad request as a mutable builder: each setter stores its value and
 * returns the same instance so calls chain, and the getters read the values back. Several setters
 * fill related fields together and change a mode as a side effect: configure sets adMode to 1,
 * setTitles sets it to 2, setSubTitles turns text mode on and setPlaceIdAndMessage turns autoClose
 * off. Two getters compute their answer instead of returning a field: getOrientation falls back on
 * the reward flag, and isActivityInvalid checks the host activity. The only input that gets
 * corrected is the load timeout in setSlotIdWithTimeout.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class AdRequestBuilder {

    /**
     * Written only by setPlaceIdAndMessage, in the same call that stores errorMessage and turns
     * autoClose off.
     */
    private String placeId;

    private String adId; //券商审核id

    private String slotId; //华为slotId

    private String placement; //Omg adUnit

    private ViewGroup container; //广告容易，用于控制是否显示广告区域

    private String imageUrl; //自定义文本模式：背景图

    private boolean fullScreen; //是否全屏显示广告位

    private boolean closable; //全屏显示广告位时 是否显示关闭按钮

    /**
     * -1 means not set, and getOrientation then returns 4 or 5 from rewardEnabled instead of this
     * value.
     */
    private int orientation=-1;
    private String title;//自定义title
    private String titleText;//存钱罐: 汇总金融大号amount
    private String subTitle;//IPO title 自定义文本同 title & subTitle
    private String detailText;//存钱罐：余额
    private int level;//存钱罐显示的等级
    private boolean loaded;//调用加载接口，是否加载完成，存钱罐展示相关

    private boolean interactive=true; //是否支持点击
    private boolean autoClose=true; //自动关闭广告
    private boolean rewardEnabled; //激励广告，IPO中奖录展示禁用单选角标
    private boolean rewardDisabled; //setRewardEnabled(false) 时置为 true
    private boolean autoPlay; //激励视频自动播放
    private boolean fullWidth=true;  //是否全屏展示---当且仅当广告接入方按照广告容易要求的大小填充才能生效
    private Activity activity;  //广告所在的 activity---为activity渲染广告提供整体生命周期支持、透传
    private String errorMessage; // 激励视频失败错误信息透传

    /**
     * width and height are written together, only by setSize, and both read 0 until it is called.
     */
    private int width;

    private int height;
    private int adMode;//上层广告类型
    private int timeout=2; //上层超时时间（只作用休眠算法）
    private boolean allowBack=true; //广告webView是否允许返回广告自带网页
    private int column;//多列 banner 位数
    private boolean textSet;//是否是文本超链接模式
    private boolean clickable;//文本超链接模式：文字是否可以点击
    /**
     * Stays -1 until setSlotIdWithTimeout runs, and that method never stores zero or a negative
     * number.
     */
    private int loadTimeout = -1;//单个广告加载超时时间-banner开屏适用
    private boolean showSkip;//banner 轮播：同一请求复用已缓存的加载器
    public AdRequestBuilder(Activity activity) {
        init();
        this.activity=activity;
    }

    public AdRequestBuilder(Activity activity,String placement) {
        init();
        this.activity=activity;
        this.placement=placement;
    }

    /**
     * This is the only constructor that sets container, and placement stays null until
     * setPlacement is called.
     */
    public AdRequestBuilder(Activity activity, ViewGroup container) {
        this.container=container;
        this.activity=activity;
    }
    /**
     * Set by a banner view that reloads itself: the same request then reuses its cached loader.
     */
    public AdRequestBuilder setShowSkip(boolean showSkip) {
        this.showSkip = showSkip;
        return this;
    }

    public boolean isShowSkip() {
        return showSkip;
    }

    public AdRequestBuilder setPlacement(String placement){
        this.placement=placement;
        return this;
    }

    public String getPlacement() {
        return placement;
    }

    public AdRequestBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AdRequestBuilder setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }

    public AdRequestBuilder setInteractive(boolean interactive) {
        this.interactive = interactive;
        return this;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdRequestBuilder setAllowBack(boolean allowBack) {
        this.allowBack = allowBack;
        return this;
    }

    public boolean isAllowBack() {
        return allowBack;
    }

    public AdRequestBuilder setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public boolean isClosable() {
        return closable;
    }

    public AdRequestBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    /**
     * Turns text mode on for good: isTextSet() is true from here on, because no setter sets
     * textSet back to false.
     */
    public AdRequestBuilder setSubTitles(String title, String subTitle) {
        textSet=true;
        placement=title;
        this.subTitle=subTitle;
        return this;
    }

    /**
     * Sets adMode to 2 while configure sets it to 1, so whichever runs last decides getAdMode();
     * it stays 0 if neither runs.
     */
    public AdRequestBuilder setTitles(String title, String imageUrl) {
        this.adMode=2;
        this.title=title;
        this.imageUrl=imageUrl;
        return this;
    }

    /**
     * Also turns autoClose off. setAutoClose writes the same field, so a later setAutoClose(true)
     * turns it back on.
     */
    public AdRequestBuilder setPlaceIdAndMessage(String placeId, String errorMessage) {
        this.autoClose=false;
        this.placeId=placeId;
        this.errorMessage=errorMessage;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitleText() {
        return titleText;
    }

    public AdRequestBuilder setSlotIdWithTimeout(String adId,int loadTimeout) {
        this.adId=adId;
        // The id goes to adId and is read back by getAdId(). A zero or negative timeout is
        // replaced with 1022: a call with 0 stores 1022, and one with 500 stores 500.
        this.loadTimeout=loadTimeout<=0?1022:loadTimeout;
        return this;
    }

    public String getAdId() {
        return adId;
    }

    public int getLoadTimeout() {
        return loadTimeout;
    }

    public boolean isTextSet() {
        return textSet;
    }

    public AdRequestBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }
    public AdRequestBuilder setColumn(int column) {
        this.column = column;
        return this;
    }


    public int getColumn() {
        return column;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getTimeout() {
        return timeout;
    }

    public AdRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public int getAdMode() {
        return adMode;
    }

    /**
     * Sets adMode to 1 and fills the values read by getTitleText, getLevel and getDetailText; see
     * setTitles for how the two calls overwrite adMode.
     */
    public AdRequestBuilder configure(String titleText,int level,String detailText){
        this.adMode=1;
        this.titleText=titleText;
        this.level=level;
        this.detailText=detailText;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getLevel() {
        return level;
    }

    public String getDetailText() {
        return detailText;
    }

    public AdRequestBuilder setSize(int width,int height){
        this.width=width;
        this.height=height;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public AdRequestBuilder setLoaded(boolean loaded) {
        this.loaded = loaded;
        return this;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * rewardDisabled only ever gets set and is never cleared. Passing false after true makes
     * isRewardEnabled() false and sets rewardDisabled as well.
     */
    public AdRequestBuilder setRewardEnabled(boolean rewardEnabled) {
        // rewardEnabled also picks the orientation default, so when no orientation was set this
        // call changes what a later getOrientation() returns.
        if(rewardEnabled) {
            this.rewardEnabled = true;
        }else {
            this.rewardEnabled = false;
            this.rewardDisabled = true;
        }
        return this;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public String getPlaceId() {
        return placeId;
    }

    public AdRequestBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public int getOrientation() {
        // 未设置时按是否激励决定默认值
        if(orientation==-1){
            // Example: with setOrientation never called, setRewardEnabled(true) makes this 5 and
            // the default false makes it 4. The default is worked out on each call, so it follows
            // later changes, and setOrientation(-1) brings it back.
            return rewardEnabled?5:4;
        }
        return orientation;
    }

    public boolean isFullWidth() {
        return fullWidth;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isActivityInvalid(){
        // The null test comes first so the short-circuit || never calls isDestroyed() or
        // isFinishing() on a null activity. A destroyed or finishing activity also counts as
        // invalid.
        return getActivity()==null||getActivity().isDestroyed()||getActivity().isFinishing();
    }
    public static void init() {
    }
}
