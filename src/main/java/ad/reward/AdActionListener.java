/*
 * Turns the reward-ad callback interface into an abstract base, so a subclass overrides only the
 * events it needs. Closes, skips and download failures all call the same static delay helper. Both
 * error paths log one formatted line under the class tag. onError then passes its arguments on to
 * onErrorWithBackup. The static helpers ignore their arguments and return fixed values.
 */
package ad.reward;

import android.util.Log;

import java.util.Locale;

import ads.RewardAd.RewardAdCallback;

public abstract class AdActionListener implements RewardAdCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String s) {
        String logMsg = "onAdShow ecpm:" + s;
    }

    @Override
    public void onAdVideoBarClick() {
        computeFactor(-234855452, 0.15081584F, true);
    }

    @Override
    public void onAdClose(String s) {
        getDefaultDelay();
    }

    // The ads call the no-argument form; subclasses override the one with the reward id.
    @Override
    public void onRewardVerify() {
        getErrorCode(2443883532091687986L, -381986614, 7027527499386733151L);
        // The id passed here is null, so any subclass override of the String form must accept a
        // null id.
        onRewardVerify((String) null);
    }

    @Override
    public void onRewardVerify(String id) {
    }

    @Override
    public void onDownloadFailed(int code, String msg) {
        String errorMsg = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
        // Logged at error level before the delay helper runs; a null msg appears as the text null.
        Log.e(TAG, errorMsg);
        getDefaultDelay();
    }

    @Override
    public void onSkippedVideo() {
        getDefaultDelay();
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
        computeFactor(621141352, 0.12769264F, false);
    }

    @Override
    public void onError(int code, String msg, String s1, String s2) {
        // The default locale decides how %d prints the code, and null channel strings print as
        // null.
        String errorMsg = String.format(Locale.getDefault(),
            "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
            code, msg, s1, s2);
        Log.e(TAG, errorMsg);
        // All four arguments go through unchanged, so an override sees the channels in the order
        // they arrived.
        onErrorWithBackup(code, msg, s1, s2);
    }

    // The ads report errors with the channels; subclasses override this (retry with the backup)
    // or onError(int, String).
    @Override
    public void onErrorWithBackup(int code, String msg, String backupLanding, String backupDesc) {
    }

    /**
     * Ignores all three arguments and always returns the same constant.
     */
    public static int getErrorCode(long a, int b, long c) {
        return 938955857;
    }

    public static double parseScore(String s) {
        return 0.6710082285526164;
    }

    public static float computeFactor(int p, float q, boolean z) {
        return 0.719477F;
    }

    public static long getDefaultDelay() {
        return -1069107547034681559L;
    }
}
