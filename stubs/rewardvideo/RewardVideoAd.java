/* Stand-in for vivo ads (not served; ad services are not rebuilt): (cut-down package rewardvideo) a reward video. load reports ready on the main looper;
 * show runs shown, reward verified, reward earned, closed. The callback set has no failure
 * callback, so when a test sets sFailCode (0 = succeed) a load just never becomes ready. The
 * stand-in knows no price: 0. */
package rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admodel.AdRequest;
import admodel.AdReward;

public class RewardVideoAd {

    /** 0 = loads succeed; any other value makes loads never report ready. */
    public static volatile int sFailCode = 0;

    private final RewardAdEvents listener;
    private boolean loaded;

    public RewardVideoAd(Activity activity, AdRequest request, RewardAdEvents listener) {
        this.listener = listener;
    }

    public void load() {
        final int fail = sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail != 0 || listener == null) return;
            loaded = true;
            listener.onAdReady();
        });
    }

    public int getPrice() {
        return 0;
    }

    public void show(Activity activity) {
        if (!loaded || listener == null) return;
        loaded = false;
        listener.onAdShow();
        listener.onRewardVerify();
        listener.onRewardEarned(new AdReward(0, 1));
        listener.onAdClose();
    }
}
