package service;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party authorization service (Alipay and others), chosen by login type.
 */
public interface AuthService {

    void authorize(Activity activity, String targetId, int loginType, AuthListener listener);

    void reauthorize(Activity activity, String targetId, int loginType, AuthListener listener);

    void getThirdAppId(Activity activity, String targetId, int loginType);

    void setSdkInfo(QfqSdkInfo sdkInfo);

    /**
     * Result of an authorization: success flag and a message (auth code or error text).
     */
    interface AuthListener {
        void onResult(boolean success, String message);
    }
}
