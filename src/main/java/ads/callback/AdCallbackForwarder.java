/*
 * Adapts the ad library's video callback to a DramaAdActivity. The response flag and path go to
 * the activity's onAdDismissed. Show, skip and bar-click events go to VideoEventReporter, with
 * this forwarder passed as the source.
 */
package ads.callback;

import app.ads3.AdCallbacks;
import app.ads3.VideoEventReporter;

import app.drama.feature.main.ui.guide.DramaAdActivity;

public final class AdCallbackForwarder implements AdCallbacks.VideoCallback {

    public final DramaAdActivity delegate;

    public AdCallbackForwarder(DramaAdActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success, String path) {
        delegate.onAdDismissed(success, path);
    }

    @Override
    public void onVideoShow(String path) {
        VideoEventReporter.reportVideoShow(this, path);
    }

    @Override
    public void onVideoSkip() {
        VideoEventReporter.reportVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventReporter.reportVideoBarClick(this);
    }
}
