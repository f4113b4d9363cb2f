package sdk;

import csjconfig.SdkConfig2;
import vch.qqf.common.bean.QfqSdkInfo;

/** Result of SdkInitializer.init: the SDK info and the content SDK settings, or an error. */
public interface SdkInitCallback {
    void onSuccess(QfqSdkInfo item, SdkConfig2 config);

    void onError(int code, String msg);
}
