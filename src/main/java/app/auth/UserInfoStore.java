package app.auth;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.home.network.HttpRequest;

import org.json.JSONObject;

import sdk.core.LoginStateSource;
import sdk.core.LoginStateSourceHelper;
import sdk.core.SdkManager;

import app.login.LoginResult;
import app.login.UserAccount;

import app.feed.UserInfo;
import app.feed.UserManager;

/**
 * Keeps the latest login result in LiveData and a UserAccount snapshot copied from UserManager.
 */
public class UserInfoStore implements LoginStateSource {

    private final MutableLiveData<LoginResult> userLiveData = new MutableLiveData<>();

    private UserAccount userSnapshot = new UserAccount();
    private UserInfo lastUser;

    @Override
    public void setLoginResult(LoginResult result) {
        if (result == null) {
            return;
        }
        // 避免重复数据
        LoginResult oldValue = userLiveData.getValue();
        // Skips results that match the current one in code, ttl and token, so observers are not
        // notified again.
        if (oldValue == null || oldValue.coin != result.coin || oldValue.cash != result.cash || oldValue.token != result.token) {
            // setValue may only run on the main thread. postValue delivers later, so
            // getLoginResult can still return the old value right after a background call.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userLiveData.setValue(result);
            } else {
                userLiveData.postValue(result);
            }
        }
    }

    @Override
    public void observeLoginResult(LifecycleOwner owner, Observer<? super LoginResult> observer) {
        userLiveData.observe(owner, observer);
    }

    @Override
    public void removeLoginObserver(LifecycleOwner owner) {
        userLiveData.removeObservers(owner);
    }

    @Override
    public LoginResult getLoginResult() {
        return userLiveData.getValue();
    }

    @Override
    public int getRetryCount() {
        // Returns 0 while no login result has been set.
        return userLiveData.getValue() != null ? userLiveData.getValue().coin : 0;
    }

    @Override
    public boolean isVerified() {
        return UserManager.getInstance().enabledLiveData.getValue() != null && UserManager.getInstance().enabledLiveData.getValue();
    }

    @Override
    public double getTokenTtl() {
        return userLiveData.getValue() != null ? userLiveData.getValue().cash : 0;
    }

    private void reportMemberFlag(String reportChannel, String uid, String ip, JSONObject cfg) {
        String label = null;
        if (cfg != null) {
            label = cfg.optString("userLabelAnchor");
        }

        // The label defaults to "npVideo" when the config or its value is missing. The flag is
        // posted only when reportChannel equals the label, as "uid|ip" with empty parts kept, e.g.
        // "42|".
        label = TextUtils.isEmpty(label) ? "npVideo" : label;
        if (label.equals(reportChannel)) {
            HttpRequest.post(SdkManager.getActivityBridge().getBrand(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format(
                            "%s|%s",
                            TextUtils.isEmpty(uid) ? "" : uid,
                            TextUtils.isEmpty(ip) ? "" : ip
                    ))
                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    @Override
    public void saveCredentials(String reportChannel, String uid1, String ip1) {
        // An empty uid returns before any config fetch.
        if (TextUtils.isEmpty(uid1)) {
            return;
        }

        SdkManager.getConfigApi().requestConfig(cfg -> {
            reportMemberFlag(reportChannel, uid1, ip1, cfg);
        });
    }

    @Override
    public UserAccount getCurrentUser() {
        // Locks on the snapshot so copies don't interleave. The same object is returned every
        // time, so callers also see later copies.
        synchronized (userSnapshot) {
            UserInfo user = UserManager.getInstance().getUserInfo();
            if (user != null) {
                // 仅在数据有实质更新时触发
                if (lastUser == null || !user.equals(lastUser)) {
                    // 保证第一次同步
                    lastUser = user;
                    userSnapshot.alipayStatus = user.alipayStatus;
                    userSnapshot.userId = user.userId;
                    userSnapshot.icon = user.icon;
                    userSnapshot.idCard = user.idCard;
                    userSnapshot.newMember = user.newMember;
                    userSnapshot.mobile = user.mobile;
                    userSnapshot.name = user.name;
                    userSnapshot.nickname = user.nickname;
                    userSnapshot.shareCode = user.shareCode;
                    userSnapshot.time = user.time;
                    userSnapshot.wechatStatus = user.wechatStatus;
                }
            }
            return userSnapshot;
        }
    }

    @Override
    public boolean isLoggedIn() {
        return getCurrentUser().isActive();
    }

    @Override
    public String getName() {
        return LoginStateSourceHelper.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
