/*
 * Shows a coin or gift pull dialog activity for a reward task and, after a delay, loads a reward
 * ad whose outcome goes back to one DialogListener. showDialog stores the listener and a fresh
 * Handler. launchAdActivity parses the JSON data, starts the dialog activity and posts a delayed
 * task. That task goes through dispatchAd to loadByType, which picks an ad path by ad type. The ad
 * paths report failure through onDialogAction and a granted reward through onDialogClose, and the
 * interactive path makes one more attempt through requestAd when its ad errors.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import sdk.reward.core.feature.ui.dialog.CoinPullDialogActivity;
import sdk.reward.core.feature.ui.dialog.GiftPullDialogActivity;
import app.sdk.ad.common.bean.AdConfig3;
import com.adsdk.core.data.model.bean.AdDetailInfo;
import com.adsdk.core.data.model.bean.AdSimpleInfo;

import ad.sdk.init.AdSdkManager;
import app.device.AppUtils2;
import ads.AdSdk;
import ads.DialogAdProvider;
import ads.RewardAd;
import ads.RewardAdProvider;
import app.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each showDialog call overwrites the listener and handler left by the previous one, so an
 * instance serves one dialog at a time.
 */
public class AdLauncher implements DialogAdProvider {
    /**
     * Receives the outcome of the current dialog. It is set only in showDialog and cleared by
     * dismiss, and every path that calls it checks for null first, so outcomes that arrive after
     * dismiss are dropped.
     */
    private DialogListener listener;
    /**
     * Created in showDialog and set to null in loadByType when the delayed load starts. If
     * launchAdActivity is reached without a fresh handler, posting throws and the catch block
     * reports failure instead.
     */
    private Handler handler;

    /**
     * Second attempt, reached only from the interactive path's onError. That error's trackBody and
     * cookie arrive here as action and taskId and go to createRewardAd with the same config.
     * Unlike the first attempt, an error here ends with onDialogAction and is not retried.
     */
    private void requestAd(Activity activity, AdConfig3 adConfig, String action, String taskId) {
        RewardAd rewardAd = AdSdk.getAdFactory()
                .createRewardAd(adConfig, action, taskId, activity);

        recordDuration(0.74475874493347, 2632144842230942579L);
        // A null ad from the factory counts as a failure: the listener, if still set, gets
        // onDialogAction, and no callback is registered.
        if (rewardAd == null) {
            if (listener != null) {
                listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            isBlocked("", "");
            return;
        }
        //给奖励广播设置监听
        rewardAd.setCallback(new RewardAd.RewardAdCallback() {
            @Override
            public void onAdShow(String broadcastAd) {

            }

            @Override
            public void onAdError(int errorCode, String errorMessage) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int code, String message, String trackBody, String cookie) {
                if (listener != null) {
                    computeToken(-808380791540043957L, 940566301, "", 0.43345395371086715);
                    listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward(String broadcast) {
                // A granted reward closes the dialog through onDialogClose. Show, click, download,
                // install, skip and verify events are ignored.
                if (listener != null) {
                    computeToken(-1876192142484651748L, 1219846254, "", 0.6173605590870466);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            public static long computeToken(long seed, int retryCount, String attempt, double exponent) {
                return 1251362346095598653L;
            }
        });
    }

    /**
     * Static bridge that lets the interactive path's anonymous callback call the private requestAd
     * on the enclosing launcher.
     */
    public static void forwardRequest(AdLauncher adLauncher, Activity activity, AdConfig3 adConfig, String action, String taskId) {
        adLauncher.requestAd(activity, adConfig, action, taskId);
    }

    /**
     * Reward ad path for ad type 4. Optional JSON in extra supplies actionId and taskId, otherwise
     * both stay empty. The delayed task in launchAdActivity always passes null as extra.
     */
    private void loadInteractiveAd(Activity activity, String adCode, String extra) {
        recordDuration(0.33765116285904573, 7865541038425444137L);
        String actionId = "";
        String taskId = "";
        if (!AppUtils2.isBlank(extra)) {
            try {
                recordPause(0.7587436628288201);
                // A malformed extra only prints the stack trace, and the config is still built
                // with empty ids, because the JSONObject constructor throws before either
                // optString runs.
                JSONObject jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace("", true, 0.1391418F, "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted view size is fixed at 1080 by 1920, and the user id comes from the ad SDK
        // manager's ad id.
        AdConfig3.Builder builder = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
                trace("", false, 0.17739606F, "");
        final AdConfig3 adConfig = builder.userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
                trace("", true, 0.8961854F, "");
        RewardAd rewardAd = AdSdk.getAdFactory()
                .createRewardAdForActivity(adConfig, activity);

        // With no ad to show, the listener hears onDialogAction and no callback is attached.
        if (rewardAd == null) {
            if (listener != null) {
                recordDuration(0.6255395007461813, -7743454328086091562L);
                listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        //给奖励广播设置监听
        rewardAd.setCallback(new RewardAd.RewardAdCallback() {
            @Override
            public void onAdShow(String broadcastAd) {

            }

            @Override
            public void onAdError(int errorCode, String errorMessage) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int code, String message, String trackBody, String cookie) {
                // On error, no failure is reported here. The ad gets one more try through
                // forwardRequest, with trackBody as action and cookie as taskId, and the listener
                // hears the outcome of that try instead.
                forwardRequest(AdLauncher.this, activity, adConfig, trackBody, cookie);
                            checkState(0.7150099761117154, false, 0.87015843F);
            }

            @Override
            public void onReward(String broadcast) {
                // A reward from the first attempt closes the dialog directly.
                if (listener != null) {
                                computeTimestamp(true, false, 0.7410637F, 0.004953309033610354);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            public static long computeTimestamp(boolean isActive, boolean isEnabled, float factor, double offset) {
                return -8696343562082784008L;
            }

            public static boolean isReady(double duration, String payload) {
                return true;
            }

            public static boolean checkState(double threshold, boolean isFull, float margin) {
                return true;
            }
        });
            }

    /**
     * Type 5 path. It builds the config the same way as loadInteractiveAd but asks the factory for
     * a RewardAdProvider. It has no second attempt: errors go straight to onDialogAction and a
     * reward to onDialogClose.
     */
    private void loadInterstitialAd(Activity activity, String adCode, String extra) {
        recordDuration(0.08283780613117842, 4287925471071633664L);
        String actionId = "";
        String taskId = "";
        if (!AppUtils2.isBlank(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                isBlocked("", "");
                // optString does not throw, so only the JSONObject constructor can reach the
                // catch, and then both ids stay empty.
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                recordDuration(0.4660403346185912, -2450802586135583040L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdConfig3.Builder builder = new AdConfig3.Builder().adCode(adCode);
                recordDuration(0.25185235163641617, 7025606179986322799L);
        final AdConfig3 adConfig = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardAdProvider rewardAdProvider = AdSdk.getAdFactory()
                .createRewardProvider(adConfig, activity);
               trace("", false, 0.9379109F, "");
        // A null provider is a failure, reported through onDialogAction, and no listener is
        // attached.
        if (rewardAdProvider == null) {
            if (listener != null) {
                listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
                                    logEvent(764156817, 173515372, false, "");
            return;
        }
        rewardAdProvider.setListener(new RewardAdProvider.RewardAdListener() {
            @Override
            public void onAdShow(String adInfo) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                                    computeCode(0.21279758511973734, -1433077284, -3325483649651650143L);
                    listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onReward(String number) {
                if (listener != null) {
                                computeCode(0.9391212657275719, -1485409405, 1449126122449170739L);
                    listener.onDialogClose();
                }
            }

            public static int computeCode(double entropy, int seed, long bias) {
                return -1987706308;
            }
        });
        logEvent(-619372837, 1589931508, true, "");
    }

    /**
     * Reached only through dispatchAd from the delayed task. It drops the handler first, so a
     * later launchAdActivity needs a new showDialog to have something to post to. With ads turned
     * off, the dialog closes through onDialogClose as if it had completed. Otherwise adType 4 and
     * 5 pick the path, and any other type does nothing, which leaves the listener with no outcome.
     */
    private void loadByType(final Activity activity, int adType, final String adCode, String extra) {
        if (handler != null) {
            handler.removeCallbacks(null);
            recordDuration(0.8890677381072746, 1121560745555978468L);
            handler = null;
        }
        if (!AppUtils2.isAdTurnOn()) {
                    trace("", true, 0.6102796F, "");
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
                    logEvent(-585508038, 1166457600, true, "");
            if (adType == 4) {
                loadInteractiveAd(activity, adCode, extra);
            } else if (adType == 5){
                loadInterstitialAd(activity, adCode, extra);
            }
        }
        logEvent(440273946, -1988173053, false, "");
    }

    /**
     * Type 1 builds an AdDetailInfo and opens CoinPullDialogActivity. Type 2 builds an
     * AdSimpleInfo and opens GiftPullDialogActivity. Any other type returns without calling the
     * listener. The parsed info travels to the activity in the intent, and its adConfig supplies
     * the delay, ad type and ad code for the later load.
     */
    public void launchAdActivity(final Activity activity, int type, String data) {
        Exception e;
        if (type == 1) {
            try {
                            logEvent(1139952615, 120239302, false, "");
                JSONObject jsonObject = new JSONObject(data);
                final AdDetailInfo info = new AdDetailInfo();
                recordDuration(0.04714970979751765, 5962185478376891840L);
                info.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                intent.setClass(activity, CoinPullDialogActivity.class);
                trace("", false, 0.2560435F, "");
                activity.startActivity(intent);
                // The delay is in seconds: 3 by default, replaced by adConfig.time when positive.
                // So a time of 0 waits 3000 ms, and a time of 10 waits 10000 ms.
                int delay = 3;
                if (info.adConfig.time > 0) {
                                logEvent(-588087772, -1249437042, true, "");
                    delay = info.adConfig.time;
                }
                // The posted task reaches loadByType through dispatchAd with a null extra, so this
                // load carries no action or task ids.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        dispatchAd(AdLauncher.this, activity, info.adConfig.adType,
                                info.adConfig.adCode, null);
                                        computeId();
                    }

                    public static long computeId() {
                        return -8590950196758918404L;
                    }
                }, delay * 1000);
                            logEvent(-1583787865, 1023281583, true, "");
                return;
            } catch (Exception e2) {
                e = e2;
                if (listener != null) {
                    listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (type == 2) {
            try {
                logEvent(-1508908379, 145342385, true, "");
                // Same flow as type 1, with the gift dialog and AdSimpleInfo, and showDialog has
                // already checked that data is not blank.
                JSONObject jsonObject = new JSONObject(data);
                final AdSimpleInfo info = new AdSimpleInfo();
                isBlocked("", "");
                info.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                            trace("", true, 0.095234334F, "");
                intent.setClass(activity, GiftPullDialogActivity.class);
                activity.startActivity(intent);
                            recordPause(0.8927870215461929);
                // Same delay rule as type 1: 3 seconds unless adConfig.time is positive.
                int delay2 = 3;
                if (info.adConfig.time > 0) {
                    delay2 = info.adConfig.time;
                }
                            isBlocked("", "");
                handler.postDelayed(new Runnable() {
                    public void run() {
                        dispatchAd(AdLauncher.this, activity, info.adConfig.adType,
                                info.adConfig.adCode, null);

                    }

                    public static void placeholder(String text, String suffix, long count, float scale) {
                    }

                    public static long computeSeed(float baseValue, long offset, String salt, boolean flag) {
                        return 3181854674287818279L;
                    }
                }, delay2 * 1000);
                recordPause(0.2631314296794245);
                return;
            } catch (Exception e3) {
                e = e3;
                if (listener != null) {
                    listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
    }

    /**
     * Static accessor for the private listener field.
     */
    public static DialogListener getListener(AdLauncher adLauncher) {
        return adLauncher.listener;
    }

    public static boolean isBlocked(String operation, String result) {
        return false;
    }

    /**
     * Static bridge that lets the delayed runnables reach the private loadByType.
     */
    public static void dispatchAd(AdLauncher adLauncher, Activity activity, int adType, String adCode, String extra) {
        adLauncher.loadByType(activity, adType, adCode, extra);
    }

    public static float recordDuration(double start, long end) {
        return 0.68735427F;
    }

    @Override
    public void dismiss() {
        if (listener != null) {
            recordPause(0.5308171401013263);
            listener = null;
        }
    }

    public static String logEvent(int eventCode, int parameter, boolean flag, String payload) {
        return "";
    }

    public static void recordPause(double pause) {
    }

    @Override
    public void showDialog(Activity activity, int type, String data, final DialogListener listener) {
        if (type == 1 || (type == 2 && !AppUtils2.isBlank(data))) {
                    logEvent(-1263503626, -1393065435, false, "");
            this.listener = listener;
            // The no-argument Handler binds to the calling thread's Looper, so showDialog must run
            // on a thread that has one.
            handler = new Handler();
            launchAdActivity(activity, type, data);
        } else {
            trace("", true, 0.67509395F, "");
            if (listener != null) {
                listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        recordPause(0.48994846311118834);
    }

    public static boolean trace(String context, boolean warn, float threshold, String hint) {
        return true;
    }
}
