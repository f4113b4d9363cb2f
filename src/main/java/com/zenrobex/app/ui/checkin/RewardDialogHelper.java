package com.zenrobex.app.ui.checkin;

import android.app.Activity;

import app.ads3.MessageListener;
import app.reward.RewardDialogInfo;
import sdk.core.SdkManager;

/**
 * The check-in page's reward dialog: the ad plugin's reward pop-up window (SplashAd2.requestSplash),
 * whose button message goes to the listener.
 */
public final class RewardDialogHelper {

    private RewardDialogHelper() {
    }

    /** Shows the reward dialog for the page named from; the listener gets the button's message. */
    public static void showRewardDialog(Activity activity, RewardDialogInfo info, String from, MessageListener listener) {
        SdkManager.getSplashAd().requestSplash(activity, from, info, listener);
    }
}
