package unlock;

import app.ads3.AdCallbacks;
import app.ads3.VideoEventReporter;

import app.drama.view.DramaUnlockView;

import com.bytedance.sdk.dp.IDPDramaListener;

/**
 * Sends the result of an episode-unlock ad to the unlock block, with the first episode to unlock
 * and the DP callback; the other video events go to VideoEventReporter with this forwarder as the
 * source.
 */
public final class UnlockRewardCallback implements AdCallbacks.VideoCallback {

    public final DramaUnlockView delegate;
    public final int start;
    public final IDPDramaListener.Callback callback;

    public UnlockRewardCallback(DramaUnlockView delegate, int start, IDPDramaListener.Callback callback) {
        this.delegate = delegate;
        this.start = start;
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String path) {
        delegate.onRewardResult(start, callback, success, path);
    }

    @Override
    public void onVideoShow(String path) {
        VideoEventReporter.reportVideoShow(this, path);
    }

    @Override
    public void onVideoSkip() {
        VideoEventReporter.reportVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventReporter.reportVideoBarClick(this);
    }
}
