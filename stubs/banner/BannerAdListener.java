/* Stand-in for vivo ads (not served; ad services are not rebuilt): (cut-down package banner) banner callbacks. */
package banner;

import android.view.View;

import params.AdReward;

public interface BannerAdListener {
    void onViewReady(View view);

    void onAdShow();

    void onAdSkip();

    void onAdClick();

    void onAdTimeOver();

    void onAdFailed(AdReward error);
}
