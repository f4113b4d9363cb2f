package callback;

/**
 * Choice of the ring setting popup between the video's sound and the default ring.
 */
public interface RingVideoListener {
    void onUseVideo();

    void onUseDefault();
}
