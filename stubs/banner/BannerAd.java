/* Stand-in for vivo ads (not served; ad services are not rebuilt): (cut-down package banner) a banner. load hands a labelled View to onViewReady and reports
 * shown, then time over (closed), on the main looper; when a test sets sFailCode (0 = succeed) it reports onAdFailed with
 * that code instead. The stand-in knows no price: 0. */
package banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import params.AdRequest;
import params.AdReward;

public class BannerAd {

    /** 0 = loads succeed; any other value makes loads fail with this error code. */
    public static volatile int sFailCode = 0;

    private final Activity activity;
    private final BannerAdListener listener;
    private boolean destroyed;

    public BannerAd(Activity activity, BannerAdListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        final int fail = sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (fail != 0) {
                listener.onAdFailed(new AdReward(fail, "stand-in load failure"));
                return;
            }
            TextView label = new TextView(activity);
            label.setText("vivo banner (stand-in)");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            listener.onViewReady(label);
            listener.onAdShow();
            listener.onAdTimeOver(); // the ad's time is over: closed
        });
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
