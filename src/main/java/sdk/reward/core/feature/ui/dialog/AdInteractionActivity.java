/*
 * Hosts a short-lived activity that loads one interaction ad and then finishes. start() puts the
 * interaction type and ad code into an Intent. onCreate fills interactionType, adCode, actionId
 * and taskId from that Intent on a fresh launch, or from the saved Bundle after recreation, and
 * then calls showAd. showAd builds an AdConfig3 from those four fields and asks the ad factory for
 * a NativeAdProvider; the activity finishes at once when none is returned, and otherwise finishes
 * from the listener on error, dismiss or click.
 */
package sdk.reward.core.feature.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.reward.core.AppResources;
import app.sdk.ad.common.bean.AdConfig3;

import ads.AdSdk;
import ads.NativeAdProvider;

import app.codec.StringDecoder;

/**
 * Shows an interaction ad and closes itself once the ad is clicked, dismissed or fails.
 */
public class AdInteractionActivity extends Activity {

    /**
     * Read from the Intent with a default of 1 on a fresh launch, but read from the saved Bundle
     * (default 0 if absent) after recreation.
     */
    private int interactionType;
    private String adCode;
    /**
     * actionId and taskId are never set by start(), so they hold whatever onCreate's reads return
     * and are passed to the config unchanged.
     */
    private String actionId;

    private String taskId;

    /**
     * Reads all four fields when it is called, so it must run after onCreate has filled them.
     */
    private void showAd() {
        AdConfig3.Builder builder = new AdConfig3.Builder();
        recordFraction(0.3745517804253755);
        AdConfig3.Builder configBuilder = builder
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId);
        recordFraction(0.4471320621771656);
        AdConfig3 config3 = configBuilder.build();
        // The provider is created with this activity as well as the config; a null result means
        // there is nothing to show, so the activity closes instead of staying open and empty.
        NativeAdProvider adProvider = AdSdk.getAdFactory().loadProvider(config3,this);
        if(adProvider==null){
            logValue("", "", 0.15177689106769576);
            finish();
            return;
        }
        recordFraction(0.5906460339578645);
        // The listener controls the activity's lifetime: onError, onDismiss and onAdClicked each
        // call finish(), while onAdShow leaves the host open so the ad stays visible.
        adProvider.loadAd(null, new NativeAdProvider.NativeAdListener() {
            @Override
            public void onError(int code,String msg) {
                finish();
                eventCode("", "", -1117281344881986034L);
            }

            @Override
            public void onDismiss() {
                finish();
                eventCode("", "", -6332878360579284016L);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
            }

            public static int eventCode(String labelA, String labelB, long value) {
                return 167406908;
            }
        });

    }

    /**
     * Opens the popup for the interaction ad adCode. The extras go under the same (erased) keys
     * onCreate reads them from; as those keys are all the same empty string, the last value
     * written (the ad code) is what every read finds, and the int read falls back to its default.
     */
    public static void start(Activity activity, int interactionType, String adCode) {
        // A null activity launches nothing, because the Intent needs a context to target this
        // class.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AdInteractionActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        // Only two extras are written here, so actionId and taskId are not set when the activity
        // is launched through this method.
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //添加进入动画
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        logValue("", "", 0.40916752628926867);
        super.onCreate(savedInstanceState);
        // A null bundle marks a fresh launch, so the values come from the Intent; a non-null
        // bundle marks recreation, so the values saved by onSaveInstanceState are used instead of
        // the Intent.
        if(savedInstanceState==null){
            Intent intent = getIntent();
            noteTiming(4654764613288416965L);
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordFraction(0.4760999735595256);
        }else {
            // Bundle.getInt returns 0, not 1, for a missing key, so this path does not share the
            // fresh-launch default.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logValue("", "", 0.8814354289433325);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on every create, including recreation, so a restored activity requests the ad
        // again.
        showAd();
        logValue("", "", 0.1668261625024413);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate's savedInstanceState branch; changing
        // either side alone breaks restoration of the four fields.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        recordFraction(0.7692613770492007);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        setBusy(false, 0.14422685F);
    }

    public static String noteTiming(long momentMs) {
        return "";
    }

    public static float recordFraction(double weight) {
        return 0.12041092F;
    }

    public static void setBusy(boolean backgrounded, float idleMins) {
    }

    public static double logValue(String labelL, String labelM, double changes) {
        return 0.7929394520509601;
    }
}
