/*
 * Wraps a rewardvideo.RewardVideoAd behind the RewardAd interface. loadAd builds an AdRequest for
 * the configured ad id, creates the ad with an event listener and starts loading. The listener
 * shows the ad as soon as it reports ready, then forwards each later ad event to the caller's
 * RewardAdCallback. The rewardAd field is replaced on each loadAd call and is read by both showAd
 * and the listener.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import admodel.AdRequest;
import admodel.AdReward;
import ads.RewardAd;
import app.codec.StringDecoder;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdReport;
import adkit.core.data.report.model.AdUnitConfig;

public class RewardVideoAdapter extends BaseAd implements RewardAd {

    /**
     * Set by loadAd and null until the first load, so a showAd call made before any load does
     * nothing.
     */
    private rewardvideo.RewardVideoAd rewardAd;

    public RewardVideoAdapter(AdConfig3 adConfig3, AdUnitConfig placement, String adId, Activity activity) {
        super(adConfig3, placement, adId, activity, true);
        report = AdReport.create(adConfig3, 4, getAdConfig());
    }

    public void showAd() {
        if (rewardAd != null) {
            // Releases adManager from BaseAd before showing; the same release runs again when a
            // reward is earned.
            disposeInner();
            rewardAd.show(getActivity());
        }
    }

    private void disposeInner() {
        if (adManager != null) {
            adManager.release();
        }
    }

    @Override
    public void load(@NonNull RewardAd.RewardAdCallback adCallback) {
        // Delegates with waitLoadFinish set to false, a flag that loadAd's body never reads.
        loadAd(adCallback, false);
    }

    @Override
    public void loadAd(@NonNull RewardAd.RewardAdCallback callback, boolean waitLoadFinish) {
        showAdController();
        String adId = getAdConfig().getAdId();
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(adId);
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        AdRequest request = builder.build();
        // The listener methods read the rewardAd field rather than a local, so they see whichever
        // instance the field holds when an event fires.
        rewardAd = new rewardvideo.RewardVideoAd(getActivity(), request, new rewardvideo.RewardAdEvents() {
            @Override
            public void onAdReady() {
                showAd();
            }

            @Override
            public void onAdShow() {
                // Concatenating with "" turns the price into text, so a price of 12 reaches the
                // caller as "12".
                callback.onAdShow(rewardAd.getPrice() + "");
            }

            @Override
            public void onAdClick() {
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                callback.onAdClose(getAdConfig().getAdId());
            }

            @Override
            public void onRewardEarned(AdReward reward) {
                disposeInner();
                // The last two arguments are always passed as empty strings.
                callback.onReward(reward.getType(), reward.getAmount(), "", "");
            }

            @Override
            public void onRewardVerify() {
                // Carries an id for the caller's onResponse(true, id) (it was sent without one).
                callback.onRewardVerify(resolveId(getAdConfig().getChannel(), null));
            }
        });
        rewardAd.load();
    }
}
