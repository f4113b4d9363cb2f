/*
 * Three argument-free video callbacks, the listener type AdFactory.preloadVideo takes.
 */
package ads;

public interface VideoAdListener {
    void onVideoShow();

    void onVideoError();

    void onVideoComplete();
}
