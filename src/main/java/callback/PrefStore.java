package callback;

/**
 * Told how an install ended: 1 installed, 0 not installed, -1 could not start.
 */
public interface PrefStore {
    void onComplete(int result);
}
