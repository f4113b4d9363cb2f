/*
 * Adapts the ad library's video callback to a DramaGuideActivity. onAdResult receives the start
 * time given at construction together with the success flag and path. Show, skip and bar-click
 * events go to VideoEventReporter instead.
 */
package ads.callback;

import app.drama.feature.main.ui.guide.DramaGuideActivity;

import app.ads3.AdCallbacks;
import app.ads3.VideoEventReporter;

public final class ResponseForwarder implements AdCallbacks.VideoCallback {

    public final DramaGuideActivity delegate;
    /**
     * Captured once by the constructor and passed back unchanged with every response.
     */
    public final long startTime;

    public ResponseForwarder(DramaGuideActivity delegate, long startTime) {
        this.delegate = delegate;
        this.startTime = startTime;
    }

    @Override
    public final void onResponse(boolean success, String path) {
        delegate.onAdResult(startTime, success, path);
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
