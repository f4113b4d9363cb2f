/*
 * Callbacks for native ads: a loaded batch, a click or close on one ad, and hooking up a download
 * listener.
 */
package app.ads4;

import java.util.List;

import app.ads.download.DownloadListener;

public interface NativeAdListener {
    void onADLoaded(List<NativeAdData> results);

    void onAdClicked(NativeAdData data);

    void onAdClosed(NativeAdData data);

    void setDownloadListener(DownloadListener downloadListener);
}
