package wrapper;

import ad.reward.VideoCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the result of a reward video to a Qfq SDK video callback: onFinish(true) when the video
 * was watched to its reward, onFinish(false) when it failed or was skipped.
 */
public class VideoCallbackAdapter implements VideoCallback {

    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
        if (callback != null) {
            callback.onFinish(false);
        }
    }
}
