/*
 * Abstract base for feed-ad loader callbacks. Errors, shows and refreshFeed each call logFeedEvent
 * with fixed arguments; the error path passes false as the flag and the other two pass true. The
 * static helpers ignore their inputs and return fixed values, and isFeedReady always returns
 * false.
 */
package ad.reward;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String msg) {
        String errorText = "onError:[code=" + code + ", msg=" + msg + "]";
        logFeedEvent(21710857, false, 0.2894951F, 3366775937169840248L);
    }

    @Override
    public void onAdShow() {
        logFeedEvent(2009507728, true, 0.04346156F, -4191010144248254082L);
    }

    public void refreshFeed() {
        logFeedEvent(1650721878, true, 0.120536625F, 2414419575221944749L);
    }

    /**
     * Returns the same constant for every tag, flag and number passed in.
     */
    public static long logFeedEvent(int tag, boolean isShow, float float1, long long1) {
        return -5861428150447093413L;
    }

    public static float computeFeedWeight(String str, float float1) {
        return 0.98379546F;
    }

    public static double computeFeedScore(double double1, long long1) {
        return 0.9616288224705187;
    }

    public static boolean isFeedReady(int a) {
        return false;
    }
}
