package app.core.main.ad.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ads.DrawAdProvider;
import app.ads.loader.AdLoadHelper;
import app.advert.AdvertItem;

/**
 * A banner ad a web page asks for (an {@link AdvertItem} of type "banner"): the ad of the item's ad
 * code is loaded into this view once a listener is set.
 */
public class NativeAdView extends FrameLayout {

    private final AdvertItem advertItem;

    public NativeAdView(Context context, AdvertItem advertItem) {
        super(context);
        this.advertItem = advertItem;
    }

    public AdvertItem getAdvertItem() {
        return advertItem;
    }

    /** Sets the listener and loads the item's ad into this view; without an activity it reports an error. */
    public void setListen(DrawAdProvider.DrawAdListener listener) {
        Activity activity = ExpressAdView.findActivity(getContext());
        if (activity == null || advertItem == null) {
            if (listener != null) {
                listener.onError(-1, "no activity or advert");
            }
            return;
        }
        AdLoadHelper.loadBanner(activity, advertItem.adCode, this, listener);
    }
}
