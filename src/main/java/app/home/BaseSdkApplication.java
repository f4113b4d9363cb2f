/*
 * Abstract Application base whose onCreate splits its work by process, while subclasses supply
 * configuration through overridable hooks. In the main process it registers SDK services and sets
 * up login, splash, image loading and the ad interceptor. It then starts either the full
 * initialization or a deferred one, depending on whether the privacy screen has already been
 * shown. A process whose name ends in ":channel" only registers services, and every non-main
 * process runs the androidx startup discovery. All processes then run the hidden-API steps, the ad
 * loader init and the optional prefs init, and each of these paths reads the config that
 * getSdkConfig builds lazily and caches.
 */
package app.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import ad.loader.adapter.ImageLoaderImpl;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;
import app.home.init.LoginManager;

import view.TagHelper;

import prefs.ConfigEntry;
import prefs.PrefsStore;

import ads.AdLoader;
import ads.AppModule;

import app.ads.AppInitializer2;
import app.ads.AppUtil;
import app.ads.SignatureUtils;

import app.network.QfqNetworkServiceImpl;

import app.auth.ApiRouter;
import app.auth.BindLoginHelper;
import app.auth.ConfigLoader;
import app.auth.SdkInfoProvider;
import app.auth.UserInfoStore;

import sdk.core.ActivityBridge;
import sdk.core.ConfigApi;
import sdk.core.LoginStateSource;
import sdk.core.MixVideoAds;
import sdk.core.RequestApi;
import sdk.core.SdkInfo;
import sdk.core.SdkManager;
import sdk.core.SplashAd2;
import sdk.core.ThirdPartyLogin;

import settings.SdkSettings;

import imagex.upload.TaskCallback;
import imagex.upload.UploadParams;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSdkApplication extends Application {
    /**
     * Set in onCreate to the running instance, so it is null until onCreate has run in this
     * process.
     */
    public static BaseSdkApplication application;
    /**
     * Cached result of createSdkConfig, filled on the first getSdkConfig call and reused after
     * that.
     */
    private UploadParams sdkConfig;
    public final String tag;

    /**
     * Each filler method ignores its arguments and returns a fixed value, and every call in this
     * class discards the result, so these calls do not change behavior.
     */
    public static String fillerText(boolean z, String str, double d) {
        return "mrojrmiyc";
    }

    public static int fillerInt(float f, float f2, int i) {
        return 1171714026;
    }

    public static long fillerLong(int i, String str, double d, boolean z) {
        return -3776648707647166989L;
    }

    public static boolean fillerFlag(int i, double d, boolean z) {
        return true;
    }

    public BaseSdkApplication() {
        fillerLong(-375003461, "vis", 0.03523417327739997d, true);
        this.tag = "nrvte7";
    }

    /**
     * Runs two independent reflective steps, each in its own try so that a failure in the first
     * does not skip the second; exceptions are printed and swallowed. The first step only looks up
     * an internal constructor and makes it accessible, keeping no reference to it.
     */
    private void exemptHiddenApis() {
        try {
            Constructor<?> packageConstructor = Class.forName("android.content.pm.PackageParser$Package").getDeclaredConstructor(new Class[]{String.class});
            fillerText(true, "uro", 0.9576893578773038d);
            packageConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> acThreadClass = Class.forName("android.app.ActivityThread");
            fillerFlag(1704236948, 0.7552553647121695d, false);
            Method acThreadMethod = acThreadClass.getDeclaredMethod("currentActivityThread", new Class[0]);
            acThreadMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null target.
            Object acThread = acThreadMethod.invoke((Object) null, new Object[0]);
            Field mHiddenApiWarningShown = acThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            fillerLong(212815307, "xhuvwguojq", 0.4149697521680843d, false);
            mHiddenApiWarningShown.setBoolean(acThread, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        fillerLong(1084390063, "qmawaxrgyn", 0.4664713638848965d, true);
        // From API 28 on, each non-main process gets its own WebView data directory suffix (its
        // process name), because WebView does not allow processes of one app to share a data
        // directory; Application.getProcessName exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        fillerLong(17061788, "yfjswtgp", 0.9800991615370251d, true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TagHelper.applyTag(AppResources.id.glideTag);
        // Published before any of the initializers below run.
        application = this;
        // This is the first getSdkConfig call, so createSdkConfig runs here, before any service is
        // registered.
        UploadParams config = getSdkConfig();
        fillerFlag(85541494, 0.5217260751694154d, false);
        SignatureUtils.verifySignature(getApplicationContext(), config.getSessionId());
        // Read once and used twice in the main process: to notify privacy confirmation and to
        // choose between full and deferred initialization.
        boolean privacyConfirm = PrivacyActivity.hasShownPrivacy(this);
        if (AppUtil.isMainProcess(this)) {
            fillerText(false, "nxawoaxhr", 0.086879399623919d);
            // Runs before LoginManager.init, so the SdkManager services and settings are already
            // registered when login is set up.
            registerServices();
            if (privacyConfirm) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            LoginManager.getInstance().init(this, config);
            fillerFlag(1027457423, 0.8246435917276344d, false);
            // The auth listener comes from getTaskCallback, which is null unless a subclass
            // overrides it; LoginManager.initSdk runs only while isLifecycleEnabled is true, which
            // is the default.
            LoginManager.getInstance().setAuthListener(getTaskCallback());
            if (isLifecycleEnabled()) {
                LoginManager.getInstance().initSdk(this);
            }
            fillerFlag(-29938966, 0.03103744929864871d, false);
            // If privacy was already accepted, full initialization happens now; otherwise
            // AppInitializer2 is prepared to initialize once privacy is confirmed.
            if (privacyConfirm) {
                AppInitializer2.initApplication(this);
            } else {
                AppInitializer2.initOnPrivacyConfirm(this);
            }
            fillerInt(0.31086504f, 0.69831693f, 1759223936);
            SplashManager.getInstance().init(this, getCallbacks());
            QfqImageUtil.init(new ImageLoaderImpl());
            fillerFlag(-203270827, 0.51986938810498d, true);
            AdLoader.Interceptor interceptor = getInterceptor();
            // Without a custom interceptor, a no-op one that always returns null is used
            AdLoader.getInstance().setInterceptor(interceptor != null ? interceptor : (key -> null));
            fillerFlag(-320933485, 0.9727974961560646d, false);
        } else {
            // The ":channel" process gets the services and the privacy notification, but none of
            // the login, splash or ad setup done in the main process.
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(":channel")) {
                registerServices();
                fillerText(true, "ukl", 0.8048351163538704d);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            AppInitializer initializer = AppInitializer.getInstance(this);
            try {
                fillerText(true, "myattodv", 0.543473902835274d);
                // discoverAndInitialize is not public in androidx.startup, so it is reached by
                // reflection to run the manifest-declared initializers in this process; any
                // failure is printed and ignored.
                Method discover = initializer.getClass().getDeclaredMethod("discoverAndInitialize", new Class[0]);
                discover.setAccessible(true);
                discover.invoke(initializer, new Object[0]);
                fillerText(false, "utig", 0.42749347014779904d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This step and those after it run in every process, after the branch above.
        exemptHiddenApis();
        fillerFlag(872703621, 0.09802226061769348d, false);
        // getModules returns null by default, and that value is passed to AdLoader as it is.
        AdLoader.getInstance().init(getApplicationContext(), getModules());
        ConfigEntry store = getExtraConfig();
        // The prefs store is initialized only when a subclass supplies a config entry.
        if (store != null) {
            PrefsStore.getInstance().init(this, store);
        }
        fillerInt(0.64116424f, 0.77417827f, -1213396933);
    }

    /**
     * Does nothing unless isSdkEnabled, which is false by default. Otherwise it copies the cached
     * config into a new QfqSdkInfo: app id from resolveSessionId, app name from getSdkVersion,
     * debug from isPrivacyMode and logging from isSecure.
     */
    public void initSdkInfo() {
        if (isSdkEnabled()) {
            fillerInt(0.6276389f, 0.8325272f, -676689343);
            QfqSdkInfo sdkInfo = new QfqSdkInfo();
            UploadParams config = getSdkConfig();
            sdkInfo.setAppId(config.resolveSessionId());
            sdkInfo.setAppName(config.getSdkVersion());
            sdkInfo.setDebug(config.isPrivacyMode());
            fillerText(true, "gbxdpnuaq", 0.8479352266046701d);
            sdkInfo.setLogEnabled(config.isSecure());
            sdkInfo.setCustomConfig(config.getExtras());
            QfqService.getInstance().setSdkInfo(sdkInfo);
        }
    }

    public int getPriority() {
        return 0;
    }

    /**
     * Always registers the SdkManager services, but adds the Qfq SDK info and network service only
     * when isSdkEnabled. It is called from both the main-process and ":channel" branches of
     * onCreate.
     */
    public void registerServices() {
        registerSdkServices();
        if (isSdkEnabled()) {
            fillerLong(-1379528568, "ddgp", 0.8059489207893614d, true);
            initSdkInfo();
            QfqService.getInstance().addService(new QfqNetworkServiceImpl());
        }
    }

    /**
     * Hands the application and its settings to sdk.core.SdkManager and registers the app's
     * implementations of the SDK services (nothing else registers them, and every SdkManager
     * getter returns null without them). The ad and request implementations are looked up by
     * class name; one that is absent leaves its getter null.
     */
    private void registerSdkServices() {
        SdkManager manager = SdkManager.getInstance();
        manager.setApplication(this);
        // Settings that are already present are kept; only when there are none is a new
        // SdkSettings built, carrying the config's app id as the auth app id.
        if (manager.getSettings() == null) {
            manager.setSettings(new SdkSettings().setAuthAppId(getSdkConfig().getAppId()));
        }
        manager.registerService(ActivityBridge.class, new ApiRouter());
        manager.registerService(ConfigApi.class, new ConfigLoader());
        manager.registerService(SdkInfo.class, new SdkInfoProvider());
        manager.registerService(LoginStateSource.class, new UserInfoStore());
        manager.registerService(ThirdPartyLogin.class, new BindLoginHelper());
        registerByName(manager, SplashAd2.class, "plugin.ads.mediation.impl.MediationAdPlugin");
        registerByName(manager, MixVideoAds.class, "app.ads.loader.MixVideoAdsImpl");
        registerByName(manager, RequestApi.class, "app.network2.RequestApiImpl");
    }

    /**
     * Creates className through its no-argument constructor and casts the result to the service
     * type. A missing class, a missing constructor or an instance of another type
     * (ClassCastException) is printed, and that service stays unregistered.
     */
    private static <T> void registerByName(SdkManager manager, Class<T> service, String className) {
        try {
            manager.registerService(service, service.cast(Class.forName(className)
                    .getDeclaredConstructor().newInstance()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazy and not synchronized. A null result from createSdkConfig is not cached, so the next
     * call runs createSdkConfig again.
     */
    public UploadParams getSdkConfig() {
        if (this.sdkConfig == null) {
            fillerInt(0.18726593f, 0.6352563f, 233620261);
            this.sdkConfig = createSdkConfig();
        }
        return this.sdkConfig;
    }

    /**
     * These hooks are defaults for subclasses to override. isLifecycleEnabled returns true and the
     * other flags return false. Every object-returning hook returns null, which onCreate either
     * treats as absent (interceptor, extra config) or passes along (callbacks, modules, task
     * callback).
     */
    public boolean isFeatureEnabled() {
        return false;
    }

    public boolean isLifecycleEnabled() {
        return true;
    }

    public AdLoader.Interceptor getInterceptor() {
        return null;
    }

    public boolean isSdkEnabled() {
        return false;
    }

    public SplashConfig getCallbacks() {
        return null;
    }

    public List<AppModule> getModules() {
        return null;
    }

    public ConfigEntry getExtraConfig() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public TaskCallback getTaskCallback() {
        return null;
    }

    /**
     * Runs once in the main process after privacy is agreed (AppInitializer2): the libraries, then
     * the SDKs. Subclasses that override it call super first.
     */
    public void initOnAgreed() {
        initLibraries();
        initSdk();
    }

    /**
     * Empty by default; initOnAgreed calls it after initLibraries.
     */
    public void initSdk() {
    }

    public void initLibraries() {
    }

    /**
     * Raw-typed pass-through to getMainActivityClass.
     */
    public Class getMainActivityClass2() {
        return getMainActivityClass();
    }

    /**
     * First called from getSdkConfig early in onCreate, so it must not depend on anything that
     * onCreate sets up later.
     */
    public abstract UploadParams createSdkConfig();
}
