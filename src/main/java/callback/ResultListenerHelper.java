package callback;

import android.text.TextUtils;
import android.util.Log;

import imagex.upload.ResultListener;

/**
 * What a LoginManager listener does with the message that comes before each init result: it is
 * only logged, under the listener's class name. The result itself comes next through onResult.
 */
public final class ResultListenerHelper {

    private ResultListenerHelper() {
    }

    public static void dispatchResult(ResultListener listener, String message) {
        if (listener == null || TextUtils.isEmpty(message)) {
            return;
        }
        Log.d(listener.getClass().getSimpleName(), message);
    }
}
