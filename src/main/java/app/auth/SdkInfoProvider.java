package app.auth;

import app.home.init.LoginManager;

import sdk.core.SdkInfo;

import sdk.core.SdkInfoHelper;

import app.device.AdCallback;

import ads.AdSdk;

import app.analytics.AppHelper;

import ad.sdk.init.AdSdkManager;

/**
 * Answers SdkInfo queries by delegating to app-side singletons, so each value reflects those
 * sources at the moment of the call.
 */
public class SdkInfoProvider implements SdkInfo {

    @Override
    public String getSdkVersion() {
        return AppHelper.getAppKey();
    }

    @Override
    public String getToken() {
        return AppHelper.getVersionName();
    }

    @Override
    public String resolveKey(String s) {
        return AppHelper.encodeJson(s);
    }

    @Override
    public long getStartTime() {
        // Returns 0 until AdSdkManager holds an ad config, so a zero start time means no config
        // yet, not a real time.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getChannel() {
        // getConfig() is dereferenced without a check, so LoginManager must already hold a config
        // when this is called.
        return LoginManager.getInstance().getConfig().getBrandName();
    }

    @Override
    public int getSlotLimit(int spamSdkType) {
        return AppHelper.resolveCode(spamSdkType);
    }

    @Override
    public boolean isDebugMode() {
        return AppHelper.isInstalled();
    }

    @Override
    public String lookupValue(String s) {
        return AppHelper.buildDeviceJson(s);
    }

    @Override
    public boolean isOffline() {
        return LoginManager.getInstance().getConfig().isDebugEnabled();
    }

    @Override
    public String getAppId() {
        return AppHelper.getChannelId();
    }

    @Override
    public boolean isEnabled() {
        return AdSdk.getSettings().isEnabled();
    }

    @Override
    public String mapValue(String s) {
        return AdCallback.resolveValue(s);
    }

    @Override
    public int getRetries() {
        return AppHelper.getRegisterDays();
    }

    @Override
    public String getRegion() {
        return AppHelper.getDeviceToken();
    }

    @Override
    public String getName() {
        return SdkInfoHelper.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
