/*
 * Base video callback: a success flag with a message, plus a skip notice.
 */
package ad.reward;

public interface VideoCallback {
    void onResponse(boolean success, String msg);

    void onVideoSkip();
}
