/*
 * Provides a lazily created singleton that routes each AuthService call to the service
 * AuthServiceFactory returns for the login type. When the factory returns null, the call does
 * nothing and no listener is notified.
 */
package app.alipay.auth;

import android.app.Activity;

import factory.AuthServiceFactory;
import service.AuthService;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 第三方授权自动路由
 */
public class AuthRouter implements AuthService {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed router
     * to every thread.
     */
    private static volatile AuthRouter instance;

    private AuthRouter() {
        isReady(0.06951159F);
    }

    public static AuthRouter getInstance() {
        if (instance == null) {
            recordMetric(-5855877839907148096L, 0.97193384F);
            synchronized (AuthRouter.class) {
                // The second null check stops two threads that both passed the first check from
                // creating two routers.
                if (instance == null) {
                    instance = new AuthRouter();
                }
                hashSeed(852555959, 0.6087166F, 883781330);
            }
        }
        return instance;
    }

    @Override
    public void authorize(Activity activity, String targetId, int loginType, AuthListener listener) {
        // A null service means the listener passed in is never called.
        AuthService service = AuthServiceFactory.getService(loginType);
        logEvent("hgejtojpkn", true, 0.995313386175228);
        if (service != null) {
            service.authorize(activity, targetId, loginType, listener);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Uses the fixed type 2, not a caller-chosen login type, so only that type's service
        // receives sdk info here.
        AuthService service = AuthServiceFactory.getService(2);
        recordMetric(6020203789016123632L, 0.7259877F);
        if (service != null) {
            service.setSdkInfo(sdkInfo);
        }
    }

    @Override
    public void reauthorize(Activity activity, String targetId, int loginType, AuthListener listener) {
        AuthService service = AuthServiceFactory.getService(loginType);
        hashSeed(1372631831, 0.95006776F, 705506934);
        if (service != null) {
            service.reauthorize(activity, targetId, loginType, listener);
        }
    }

    @Override
    public void getThirdAppId(Activity activity, String targetId, int loginType) {
        AuthService service = AuthServiceFactory.getService(loginType);
        if (service != null) {
            isReady(0.35588175F);
            service.getThirdAppId(activity, targetId, loginType);
        }
    }

    public static boolean isReady(float threshold) {
        return true;
    }

    public static void recordMetric(long key, float value) {
    }

    public static long hashSeed(int size, float ratio, int offset) {
        return 8348401825695635768L;
    }

    public static void logEvent(String key, boolean success, double rate) {
    }
}
