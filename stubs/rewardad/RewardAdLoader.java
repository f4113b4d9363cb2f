/* Stand-in for the vendor media reward SDK (not served; ad services are not rebuilt): (cut-down package rewardad) the loader. A load with a media id succeeds at once
   and hands the reward over on the main looper; one without a media id fails. */
package rewardad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequest;
import adreward.AdReward;

public class RewardAdLoader {

    private static final RewardAdLoader INSTANCE = new RewardAdLoader();

    public static RewardAdLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, AdRequest request, RewardCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request == null || request.getMediaId() == null || request.getMediaId().isEmpty()) {
                callback.onFailed();
            } else {
                callback.onReward(new AdReward(request.getMediaId()));
            }
        });
    }
}
