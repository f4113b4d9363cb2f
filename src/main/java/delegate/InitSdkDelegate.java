package delegate;

import android.content.Context;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Second step of the content start (after ContentSdkInitializer): makes the SDK info available through QfqService when the app has not set it yet, so the
 * on-demand starts (sdk.SdkInitializer for the DP pages, image.NovelManager for the novel tab) find
 * it.
 */
public class InitSdkDelegate {

    private static final InitSdkDelegate INSTANCE = new InitSdkDelegate();

    private InitSdkDelegate() {
    }

    public static InitSdkDelegate getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, boolean debug, QfqSdkInfo info) {
        if (info != null && QfqService.getInstance().getSdkInfo() == null) {
            QfqService.getInstance().setSdkInfo(info);
        }
    }
}
