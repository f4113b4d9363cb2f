package app.login;

import android.text.TextUtils;

import app.feed.UserInfo;

/**
 * The signed-in user's account as LoginStateSource hands it out: the fields of app.feed.UserInfo
 * (UserInfoStore copies them over), plus isActive.
 */
public class UserAccount extends UserInfo {

    /**
     * A user counts as active (signed in) once it has a user id.
     */
    public boolean isActive() {
        return !TextUtils.isEmpty(userId);
    }
}
