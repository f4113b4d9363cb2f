package wrapper;

import vch.qqf.common.loader.QfqAdLoader;

/** The Qfq video callback of a reward video started from a tip-and-button dialog. */
public class VideoCallbackWrapper extends VideoCallbackAdapter {

    public VideoCallbackWrapper(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
