package common;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

/**
 * A Baidu self-render feed ad handed to GroMore by the custom Baidu adapter: it carries the SDK's
 * response for the app to bind into its own layout.
 */
public class AdLoader extends GMCustomNativeAd {

    private final NativeResponse nativeResponse;

    public AdLoader(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;
    }

    public NativeResponse getNativeResponse() {
        return nativeResponse;
    }
}
