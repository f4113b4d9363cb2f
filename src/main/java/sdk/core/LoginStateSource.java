package sdk.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import login.LoginResult;
import login.UserAccount;

/**
 * 登录模块数据源
 */
public interface LoginStateSource extends SdkModule {

    @Override
    String getName();

    /**
     * Login results are delivered to an androidx Observer registered against the given lifecycle
     * owner.
     */
    void observeLoginResult(LifecycleOwner owner, Observer<? super LoginResult> observer);

    /**
     * Takes only the owner, not the observer, so it cannot single out one observer.
     */
    void removeLoginObserver(LifecycleOwner owner);

    LoginResult getLoginResult();

    void setLoginResult(LoginResult result);

    UserAccount getCurrentUser();

    boolean isLoggedIn();

    int getRetryCount();

    double getTokenTtl();

    boolean isVerified();

    void saveCredentials(String username, String password, String token);
}
