package app.ads2;

import ads.FullScreenVideoProvider;
import ads.RewardAdProvider;
import app.sdk.ad.common.bean.AdCacheState;

/**
 * The mix video (ads.FullScreenVideoProvider, from AdSdkFactory.createFullScreen): a full-screen
 * video (FullVideoAdapter) shown through the mix-video listener. The video's close, which
 * FullVideoAdapter reports as onReward(unit id), becomes onAdClose with the cache state of the
 * ad shown.
 */
public class MixVideoAdapter implements FullScreenVideoProvider {

    static final int TYPE_FULL_VIDEO = 5;

    private final RewardAdProvider video;

    public MixVideoAdapter(RewardAdProvider video) {
        this.video = video;
    }

    @Override
    public void setListener(FullScreenListener listener) {
        video.setListener(wrap(listener));
    }

    @Override
    public void loadAd(FullScreenListener listener, boolean audiovolume) {
        video.loadAd(wrap(listener), audiovolume);
    }

    private static RewardAdProvider.RewardAdListener wrap(final FullScreenListener listener) {
        return new RewardAdProvider.RewardAdListener() {
            @Override
            public void onAdShow(String tip) {
                if (listener != null) listener.onAdShow(tip);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (listener != null) listener.onError(errorCode, msg);
            }

            @Override
            public void onAdVideoBarClick() {
                if (listener != null) listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) listener.onSkippedVideo();
            }

            @Override
            public void onReward(String unitId) {
                if (listener == null) return;
                AdCacheState state = new AdCacheState();
                state.setRealShowAdCodeId(unitId);
                state.setShowAdType(TYPE_FULL_VIDEO);
                state.setCacheAdType(TYPE_FULL_VIDEO);
                listener.onAdClose(state);
            }
        };
    }
}
