package gdtnative;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A GDT self-rendered native ad handed to GroMore by the custom GDT adapter: it carries the SDK's ad
 * data for the app to bind into its own layout.
 */
public class GdtUnifiedNativeAd extends GMCustomNativeAd {

    private final Context context;
    private NativeUnifiedADData adData;
    private final GMAdSlotNative adSlot;

    public GdtUnifiedNativeAd(Context context, NativeUnifiedADData adData, GMAdSlotNative adSlot) {
        this.context = context;
        this.adData = adData;
        this.adSlot = adSlot;
    }

    public NativeUnifiedADData getAdData() {
        return adData;
    }

    public GMAdSlotNative getAdSlot() {
        return adSlot;
    }

    public void onDestroy() {
        adData = null;
    }
}
