/*
 * Lazily fetches and caches device identifiers in static volatile fields. Each getter uses
 * double-checked locking on the class monitor and hands the fetch to OaidProvider, then turns a
 * null result into "" so callers never get null. OAID works differently: on a miss it reads
 * OaidProvider's cached value, and if that is also empty it starts a callback-based fetch whose
 * result is stored through setOaid, so an early call can return "". init forwards the Application
 * to OaidProvider until one call completes without throwing.
 */
package app.oaid;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

/**
 * OAID 辅助工具类
 * <p>
 * 以双重检查的方式懒加载并缓存各类设备标识符。
 * 获取失败时返回空字符串，确保调用端无需处理 null 值。
 * </p>
 */
public final class OaidHelper {

    /**
     * Volatile so that the unlocked first check in each getter sees a value written inside the
     * lock by another thread.
     */
    private static volatile String appSetId;
    private static volatile String androidId;
    private static volatile String anonymousId;
    private static volatile String oaid;
    private static volatile String vaid;
    private static volatile String fallbackId;
    private static volatile String udid;
    private static volatile boolean initialized;

    private OaidHelper() {}

    /**
     * 获取 OAID
     * <p>
     * OAID 为空时先读取已缓存的值，仍为空则发起异步请求，结果通过 {@link #setOaid(String)} 写入。
     * 因此首次调用可能返回空字符串。
     * </p>
     *
     * @param context 应用上下文
     * @return OAID 字符串，获取失败时返回空字符串 ""
     */
    public static String getOaid(Context context) {
        // Empty counts as missing, so after a failure has stored "", each later call reloads the
        // cache and requests the OAID again.
        if (TextUtils.isEmpty(oaid)) {
            synchronized (OaidHelper.class) {
                if (TextUtils.isEmpty(oaid)) {
                    oaid = OaidProvider.loadCachedOaid();

                    // A request is made only when the provider's cache was empty too; the value it
                    // delivers is stored by setOaid, and this call returns whatever oaid holds
                    // when it reaches the end.
                    if (oaid == null || oaid.length() == 0) {
                        OaidProvider.fetchOaid(context, new OaidCallback() {
                            @Override
                            public void onOAIDGetComplete(String result) {
                                setOaid(result);
                            }

                            @Override
                            public void onOAIDGetError(Exception error) {
                                // Storing "" on failure keeps the empty check true, so the next
                                // getOaid retries.
                                setOaid("");
                            }
                        });
                    }
                }
            }
        }

        if (oaid == null) {
            oaid = "";
        }
        return oaid;
    }

    /**
     * 获取 UDID
     *
     * @param context 应用上下文
     * @return UDID 字符串，不会返回 null
     */
    public static String getUdid(Context context) {
        // Only null counts as missing here: a null fetch becomes "" below and is never fetched
        // again. vaid, androidId, fallbackId and anonymousId behave the same way.
        if (udid == null) {
            synchronized (OaidHelper.class) {
                if (udid == null) {
                    udid = OaidProvider.fetchUdid(context);
                }
            }
        }
        if (udid == null) {
            udid = "";
        }
        return udid;
    }

    /**
     * 获取 VAID
     *
     * @param context 应用上下文
     * @return VAID 字符串，获取失败时返回空字符串
     */
    public static String getVaid(Context context) {
        if (vaid == null) {
            synchronized (OaidHelper.class) {
                if (vaid == null) {
                    vaid = OaidProvider.fetchVaid(context);
                }
            }
        }
        if (vaid == null) {
            vaid = "";
        }
        return vaid;
    }

    /**
     * 获取应用集合 ID
     * <p>
     * 缓存值为空时会重新获取。
     * </p>
     *
     * @return 应用集合 ID 字符串，获取失败时返回空字符串
     */
    public static String getAppSetId() {
        // As in getOaid, an empty app set ID is fetched again on every call.
        if (TextUtils.isEmpty(appSetId)) {
            synchronized (OaidHelper.class) {
                if (TextUtils.isEmpty(appSetId)) {
                    appSetId = OaidProvider.fetchAppSetId();
                }
            }
        }

        if (appSetId == null) {
            appSetId = "";
        }
        return appSetId;
    }

    /**
     * 获取 Android ID
     *
     * @param context 应用上下文
     * @return Android ID 字符串，不会为 null
     */
    public static String getAndroidId(Context context) {
        if (androidId == null) {
            synchronized (OaidHelper.class) {
                if (androidId == null) {
                    androidId = OaidProvider.fetchAndroidId(context);
                }
            }
        }
        if (androidId == null) {
            androidId = "";
        }
        return androidId;
    }

    /**
     * 设置 OAID 值
     * <p>
     * 由 OAID 获取回调写入结果，失败时写入空字符串。
     * </p>
     *
     * @param value OAID 字符串
     * @return 传入的 OAID 值
     */
    public static String setOaid(String value) {
        // Written without the class lock; because the field is volatile, the next getOaid sees the
        // value and returns it without locking if it is non-empty.
        oaid = value;
        return value;
    }

    /**
     * 获取回退标识符
     *
     * @return 回退标识符字符串，不会为 null
     */
    public static String getFallbackId() {
        if (fallbackId == null) {
            synchronized (OaidHelper.class) {
                if (fallbackId == null) {
                    fallbackId = OaidProvider.fetchFallbackId();
                }
            }
        }
        if (fallbackId == null) {
            fallbackId = "";
        }
        return fallbackId;
    }

    /**
     * 初始化 Provider
     * <p>
     * 可安全多次调用，仅首次调用生效。
     * </p>
     *
     * @param application Application 实例
     */
    public static void init(Application application) {
        if (initialized) {
            return;
        }
        synchronized (OaidHelper.class) {
            if (!initialized) {
                OaidProvider.initProvider(application);
                // The flag is set only after initProvider returns, so if that call throws, a later
                // init tries again.
                initialized = true;
            }
        }
    }

    /**
     * 获取匿名标识符
     *
     * @return 匿名标识符字符串，不会为 null
     */
    public static String getAnonymousId() {
        if (anonymousId == null) {
            synchronized (OaidHelper.class) {
                if (anonymousId == null) {
                    anonymousId = OaidProvider.fetchAnonymousId();
                }
            }
        }
        if (anonymousId == null) {
            anonymousId = "";
        }
        return anonymousId;
    }
}
