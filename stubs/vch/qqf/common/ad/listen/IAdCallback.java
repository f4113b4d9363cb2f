// Stand-in for the maker's common SDK (vch.qqf.common), not served: ad result callbacks of the AdConfig entry points.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    /** Video ad events; onResponse ends the flow with success and the code id that was shown (null on failure). */
    interface IVideoCallback {
        void onResponse(boolean success, String adId);

        void onVideoShow(String adId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    /** Full interaction ad: shown, then ended (isForward true when it was shown and closed). */
    interface IInteractionAdCallback {
        void onResponse(boolean isForward);

        void onAdShow();
    }
}
