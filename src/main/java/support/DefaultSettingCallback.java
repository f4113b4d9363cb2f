package support;

import ad.reward.VideoCallback;
import app.dialer.core.popup.SettingShowPopup;

/**
 * Video-ad callback of SettingShowPopup: the ad result is handed to the popup.
 */
public class DefaultSettingCallback implements VideoCallback {

    private final SettingShowPopup popup;

    public DefaultSettingCallback(SettingShowPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        popup.reportResult(success, msg);
    }

    @Override
    public void onVideoSkip() {
    }
}
