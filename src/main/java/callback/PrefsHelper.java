package callback;

/**
 * Handed to the call-show result popup; the popup calls nothing on it.
 */
public interface PrefsHelper {
}
