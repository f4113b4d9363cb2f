package gdtnative;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * A GDT express (template-rendered) native ad handed to GroMore by the custom GDT adapter: the ad is
 * the SDK's ready-made view.
 */
public class GdtExpressNativeAd extends GMCustomNativeAd {

    private NativeExpressADView expressADView;
    private final GMAdSlotNative adSlot;

    public GdtExpressNativeAd(NativeExpressADView expressADView, GMAdSlotNative adSlot) {
        this.expressADView = expressADView;
        this.adSlot = adSlot;
    }

    public GMAdSlotNative getAdSlot() {
        return adSlot;
    }

    @Override
    public View getExpressView() {
        return expressADView;
    }

    /** The GDT view is laid out as delivered: its size is left to the container (-1 x -2). */
    @Override
    public void render() {
        if (expressADView == null) {
            callNativeRenderFail(null, "render fail", 400003);
            return;
        }
        callNativeRenderSuccess(-1.0F, -2.0F);
    }

    /** Detaches the view and drops it; the ad shows nothing afterwards. */
    public void onDestroy() {
        if (expressADView != null && expressADView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expressADView.getParent()).removeView(expressADView);
        }
        expressADView = null;
    }
}
