package app.ads4;

/**
 * One loaded native ad as handed to a {@link NativeAdListener}: it wraps the ad network's own ad
 * object.
 */
public class NativeAdData {

    private final Object ad;

    public NativeAdData(Object ad) {
        this.ad = ad;
    }

    /** The ad network's own ad object. */
    public Object getAd() {
        return ad;
    }
}
