/*
 * Abstract base for banner-ad callbacks, where clicks and shows call static helpers that return
 * fixed values and subclasses override what they need.
 */
package ad.reward;

import ads.BannerAdProvider.BannerAdListener;

public abstract class AdEventListener implements BannerAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdClicked() {
        reportAdEvent(false, "chfgwb");
    }

    @Override
    public void onAdShow() {
        getAdTypeName();
    }

    @Override
    public void onError(int code, String msg) {
        String errorMsg = "onError:[code=" + code + ", msg=" + msg + "]";
    }

    public static String formatMetrics(long a0, double a1, double a2, long a3) {
        return "viukeeiwqe";
    }

    public static String getAdTypeName() {
        return "ius";
    }

    /**
     * Returns the same constant whatever flag and text it is given.
     */
    public static int reportAdEvent(boolean isEnabled, String splash) {
        return -14739553;
    }
}
