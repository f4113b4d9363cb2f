package app.core.main.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import ad.reward.AdEventListener;
import ads.BannerAdProvider;
import app.ads.loader.AdLoadHelper;
import app.advert.AdvertItem;

/**
 * A feed ad a web page asks for (an {@link AdvertItem} of type "feed"): the ad of the item's ad
 * code is loaded into this view once a listener is set. Also imported as
 * com.sdk.core.widget.ad.ExpressAdView.
 */
public class ExpressAdView extends FrameLayout {

    private final AdvertItem advertItem;

    public ExpressAdView(Context context, AdvertItem advertItem) {
        super(context);
        this.advertItem = advertItem;
    }

    public AdvertItem getAdvertItem() {
        return advertItem;
    }

    /** Sets the listener and loads the item's feed ad into this view; without an activity it reports an error. */
    public void setListen(BannerAdProvider.BannerAdListener listener) {
        Activity activity = findActivity(getContext());
        if (activity == null || advertItem == null) {
            if (listener != null) {
                listener.onError(-1, "no activity or advert");
            }
            return;
        }
        AdLoadHelper.loadBannerFeed(activity, this, advertItem.adCode, new AdEventListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }

    /** The activity a view's context stands for (through its wrappers), or null. */
    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
