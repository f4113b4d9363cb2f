/*
 * Declares the login-state module: observers bound to a LifecycleOwner receive LoginResult
 * updates, setLoginResult publishes one, and getLoginResult reads the latest. The defaults are
 * aliases of those members, plus readers that take coin and cash from the latest result and fall
 * back to 0 when there is none.
 */
package sdk.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.login.LoginResult;
import app.login.UserAccount;

/**
 * 登录模块数据源
 */
public interface LoginStateSource extends SdkModule {

    @Override
    String getName();

    /**
     * Takes Observer<? super LoginResult>, so an observer of a supertype such as Observer<Object>
     * can also be registered.
     */
    void observeLoginResult(LifecycleOwner owner, Observer<? super LoginResult> observer);

    void removeLoginObserver(LifecycleOwner owner);

    LoginResult getLoginResult();

    void setLoginResult(LoginResult result);

    UserAccount getCurrentUser();

    boolean isLoggedIn();

    int getRetryCount();

    double getTokenTtl();

    boolean isVerified();

    void saveCredentials(String username, String password, String token);

    // Names the callers use (implementer: app.auth.UserInfoStore).

    default void observe(LifecycleOwner owner, Observer<? super LoginResult> observer) {
        observeLoginResult(owner, observer);
    }

    default void unobserve(LifecycleOwner owner) {
        removeLoginObserver(owner);
    }

    default void removeObserver(LifecycleOwner owner) {
        removeLoginObserver(owner);
    }

    default void publish(LoginResult result) {
        setLoginResult(result);
    }

    default UserAccount getUserAccount() {
        return getCurrentUser();
    }

    /**
     * Coins of the latest login result, 0 before any.
     */
    default int getBalance() {
        // Reads the result once into a local so the null check and the field read see the same
        // object; for example, null gives 0, and a result with coin 50 gives 50.
        LoginResult result = getLoginResult();
        return result == null ? 0 : result.coin;
    }

    default int getAccountCoins() {
        return getBalance();
    }

    default int getCoins() {
        return getBalance();
    }

    default int getCoinAmount() {
        return getBalance();
    }

    /**
     * Cash (yuan) of the latest login result, 0 before any.
     */
    default double getMoney() {
        LoginResult result = getLoginResult();
        return result == null ? 0 : result.cash;
    }

    default double getCoinRatio() {
        return getMoney();
    }

    /**
     * Reports a video result for a channel; same as saveCredentials(channel, uid, ip).
     */
    default void reportVideo(String channel, String uid, String ip) {
        // Passes channel, uid and ip positionally as username, password and token to
        // saveCredentials.
        saveCredentials(channel, uid, ip);
    }
}
