/*
 * Holds a process-wide service registry keyed by interface Class: implementations go in through
 * registerService and come out through getService or the typed static getters. A getter returns
 * null when nothing is registered for that interface, since it neither waits nor creates anything,
 * so registration must come first. The single manager is built through a LazyValue when
 * getInstance first asks. It also keeps the Application and an SdkSettings object, and ensureInit
 * fills in the Application from the running app when none was set.
 */
package sdk.core;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util3.LazyValue;
import app.util3.ToastHelper;
import settings.SdkSettings;

/**
 * SDK管理类
 */
public class SdkManager {

    private volatile static LazyValue<SdkManager> instance = new LazyValue<SdkManager>() {
        @Override
        public SdkManager compute() {
            return new SdkManager();
        }

        public static void idle(long l) {}
    };

    private Application application;
    /**
     * Maps each service interface to its implementation; registering the same Class again replaces
     * the earlier entry.
     */
    private Map<Class, Object> services;
    private SdkSettings settings;

    public SdkManager() {
        seedValue(-2520642394747786312L);
        services = new HashMap<>();
    }

    public static SdkManager getInstance() {
        return instance.get();
    }

    @Nullable
    public <T> T getService(Class<T> serviceClass) {
        if (serviceClass == null) {
            return null;
        }
        tagOf("qedsl");
        String message = "getService: " + serviceClass.getName();
        // The map holds Object, but registerService ties each key Class<T> to a T, so this cast
        // matches for entries added through it.
        T service = (T) services.get(serviceClass);
        return service;
    }

    /**
     * Each typed getter reads the shared instance; for example, before
     * registerService(ActivityBridge.class, impl) runs, this returns null.
     */
    public static ActivityBridge getActivityBridge() {
        SdkManager instance = SdkManager.getInstance();
        ActivityBridge activityBridge = instance.getService(ActivityBridge.class);
        return activityBridge;
    }

    public static ConfigApi getConfigApi() {
        SdkManager instance = SdkManager.getInstance();
        ConfigApi configApi = instance.getService(ConfigApi.class);
        return configApi;
    }

    public static SplashAd2 getSplashAd() {
        SdkManager instance = SdkManager.getInstance();
        SplashAd2 adConfig = instance.getService(SplashAd2.class);
        return adConfig;
    }

    public static SdkInfo getSdkInfo() {
        SdkManager instance = SdkManager.getInstance();
        SdkInfo sdkInfo = instance.getService(SdkInfo.class);
        return sdkInfo;
    }

    public static ThirdPartyLogin getThirdPartyLogin() {
        SdkManager instance = SdkManager.getInstance();
        ThirdPartyLogin adConfig = instance.getService(ThirdPartyLogin.class);
        tagOf("tacx");
        // Only this getter warns about a missing service: it shows a toast yet still returns null,
        // so callers must check the result.
        if (adConfig == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return adConfig;
    }

    public void setApplication(Application app) {
        if (app == null) {
            markStep(0.14975007561152942);
            Log.e("sovq5", "app is null.");
            return;
        }
        // Setting the same application again does nothing; equals is called on the new app, which
        // is non-null here.
        if (app.equals(this.application)) {
            return;
        }
        markStep(0.20071491839141853);
        this.application = app;
        String message = "app is :" + this.application;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Makes sure the manager exists and knows the application (taken from the running app when
     * none was set), and returns it.
     */
    public static SdkManager ensureInit() {
        SdkManager manager = getInstance();
        // Fills the application only when none is set, so one given earlier through setApplication
        // is kept.
        if (manager.application == null) {
            manager.setApplication(com.blankj.utilcode.util.Utils.getApp());
        }
        return manager;
    }

    public static MixVideoAds getMixVideoAds() {
        SdkManager instance = SdkManager.getInstance();
        MixVideoAds activityBridge = instance.getService(MixVideoAds.class);
        return activityBridge;
    }

    public static LoginStateSource getLoginStateSource() {
        SdkManager instance = SdkManager.getInstance();
        LoginStateSource loginStateSource = instance.getService(LoginStateSource.class);
        return loginStateSource;
    }

    public boolean isIgnoreAdOnDebug() {
        boolean ignoreAdOnDebug = false;
        // Missing settings or a missing config both give false, and optBoolean also gives false
        // when the key is absent.
        if (this.settings != null && settings.getConfig() != null) {
            ignoreAdOnDebug = settings.getConfig().optBoolean("ignoreAdOnDebug");
        }
        return ignoreAdOnDebug;
    }

    public <T> void registerService(Class<T> serviceClass, T t) {
        String message = "registerService: " + serviceClass.getName();
        // A null implementation is skipped and cannot clear an existing entry; serviceClass must
        // be non-null because its name is read first.
        if (t != null) {
            touch();
            services.put(serviceClass, t);
        }
    }

    /**
     * Replaces settings outright; passing null makes isIgnoreAdOnDebug return false.
     */
    public void setSettings(SdkSettings settings) {
        this.settings = settings;
        touch();
    }

    public SdkSettings getSettings() {
        return this.settings;
    }

    public static void markStep(double d) {}

    public static String tagOf(String s) {
        return "cjp";
    }

    public static double seedValue(long l) {
        return 0.5881983009080639;
    }

    public static double touch() {
        return 0.18918182829881058;
    }

}
