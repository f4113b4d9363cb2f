package sdk.core;

/**
 * sdk信息
 */
public interface SdkInfo extends SdkModule {

    @Override
    String getName();

    boolean isOffline();


    /**
     * A separate flag from isOffline; the interface does not tie the two together.
     */
    boolean isEnabled();

    /**
     * 获取appId
     *
     * @return appId
     */
    String getAppId();

    /**
     * 获取token
     *
     * @return token
     */
    String getToken();

    /**
     * 获取channel
     *
     * @return channel
     */
    String getChannel();

    /**
     * 获取sdkVersion
     *
     * @return sdkVersion
     */
    String getSdkVersion();

    /**
     * 获取sdk启动时间
     *
     * @return sdk启动时间
     */
    long getStartTime();


    /**
     * 获取区域代码
     *
     * @return 区域标识字符串
     */
    String getRegion();


    /**
     * 获取广告位限制数量
     */
    int getSlotLimit(int adScene);

    boolean isDebugMode();


    /**
     * 获取重试次数
     */
    int getRetries();

    /**
     * All three map one string key to a string; only their names tell them apart.
     */
    String mapValue(String key);
    String lookupValue(String key);
    String resolveKey(String key);

    // Names the callers use, answered by the members above (implementer: app.auth.SdkInfoProvider).
    // The feature switches below are the one "ads and rewards on" flag, isEnabled.

    default boolean isOn() {
        return isEnabled();
    }

    /** Whether feed/banner/native ads may load (FeedAdView, NativeFeedAdView, ShowDetailFragment). */
    default boolean getMixVideoAds() {
        return isEnabled();
    }

    default boolean isFeedEnabled() {
        return isEnabled();
    }

    default boolean isVideoAdEnabled() {
        return isEnabled();
    }

    default boolean isWithdrawEnabled() {
        return isEnabled();
    }

    default boolean hasRedPacketGroup() {
        return isEnabled();
    }

    /**
     * The "tadc" request value for an ad type; same as getSlotLimit.
     */
    default int getTadcValue(int adType) {
        return getSlotLimit(adType);
    }

    /**
     * Days since registration (0 on the first day); same as getRetries.
     */
    default int getSkipCount() {
        return getRetries();
    }

    /** Same as getSkipCount. */
    default int getDailyCount() {
        return getRetries();
    }
}
