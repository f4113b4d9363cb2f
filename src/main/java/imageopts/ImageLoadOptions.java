package imageopts;

/**
 * What a failed ad load or a finished image load reports to its listener
 * (adutil.AdListener.onAdLoadFailed, imageload.ImageLoadListener.onLoadResult). The listeners only
 * pass it on; none reads a member of it.
 */
public class ImageLoadOptions {
}
