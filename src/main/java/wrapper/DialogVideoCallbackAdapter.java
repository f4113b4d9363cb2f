package wrapper;

import vch.qqf.common.loader.QfqAdLoader;

/** The Qfq video callback of a reward video started from a pre-video description dialog. */
public class DialogVideoCallbackAdapter extends VideoCallbackAdapter {

    public DialogVideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
