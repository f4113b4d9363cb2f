package ads;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;

import app.sdk.ad.common.bean.RewardItem2;
import app.sdk.ad.common.bean.UserInfo;

/**
 * The user account and coin service (impl app.ads2.AccountServiceImpl, via AdSdk.getNativeAdFactory()).
 * The default methods are the callers' names for the declared ones.
 */
public interface AccountService {

    void setListener(AccountListener listener);

    void notifyListener(String key, String value);

    void getUserInfo(UserInfoCallback callback);

    void fetchUserInfo(String userId, UserInfoCallback callback);

    void submitUserData(String value, JSONObject params, UserInfoCallback callback);

    void logout();

    void share(Activity activity, String content);

    void addCoins(String userId, int coins, String desc, ResultCallback callback);

    void deductCoins(String userId, int coins, String desc, ResultCallback callback);

    void consumeCoins(String userId, int coins, String desc, ResultCallback callback);

    void grantCoins(String userId, int coins, String desc, ResultCallback callback);

    void fetchRewards(int page, boolean reloadCached, RewardListCallback listener);

    /** The signed-in user, or null. */
    UserInfo getUser();

    default UserInfo getUserInfo() {
        return getUser();
    }

    default UserInfo getCoinInfo() {
        return getUser();
    }

    /** Signs in with the WeChat open id (may be null) and extra params. */
    default void login(String wxOpenId, JSONObject params, UserInfoCallback callback) {
        submitUserData(wxOpenId, params, callback);
    }

    default void requestUserInfo(UserInfoCallback callback) {
        getUserInfo(callback);
    }

    /** Asks for the WeChat mini program to open; the service has none to offer, so it never calls back. */
    default void requestMiniProgram(MiniProgramCallback callback) {
    }

    interface AccountListener {
        void onNotify(String key, String value);
    }

    interface UserInfoCallback {

        default void onSuccess(UserInfo user, String userJson) {
            onUserInfo(user, userJson);
        }

        default void onUserInfo(UserInfo user, String userJson) {
        }

        default void onFailure(String msg) {
            onError(msg);
        }

        default void onError(String msg) {
        }
    }

    interface ResultCallback {

        void onSuccess(String result);

        void onFailure(String msg);
    }

    interface RewardListCallback {

        void onSuccess(List<RewardItem2> rewards);

        void onFailure(String msg);
    }

    interface MiniProgramCallback {
        void onLaunch(String userName, String path);
    }
}
