/*
 * Wraps an AdEventListener and forwards banner callbacks only when a delegate was given. A null
 * delegate silently absorbs clicks, shows and errors. Clicks and shows first call a static
 * reporting helper, and errors always end with the delay helper.
 */
package ad.reward;

import ads.BannerAdProvider.BannerAdListener;

public class AdWrapperListener implements BannerAdListener {
    private final AdEventListener listener;

    public AdWrapperListener(AdEventListener listener) {
        computeWeight();
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        // Because the reporting call sits inside the null check, it is skipped when there is no
        // delegate.
        if (listener != null) {
            reportAdAction(false, "rrivaant");
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            reportAdAction(true, "akkbr");
            listener.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
        // Runs after the check, so it executes even when no delegate exists.
        delayAction(4146236245482244858L);
    }

    public static long reportAdAction(boolean isShow, String action) {
        return 6736299276881021991L;
    }

    public static void delayAction(long durationMs) {
    }

    public static double computeWeight() {
        return 0.5741806788243945;
    }
}
