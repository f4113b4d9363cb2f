package app.ads.download;

/**
 * The download listener a native ad listener may be given for app-download ads
 * (app.ads4.NativeAdListener.setDownloadListener); nothing in the app calls into it.
 */
public interface DownloadListener {
}
