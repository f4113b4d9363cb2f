package callback;

/**
 * Told when the user taps the popup's grant button.
 */
public interface GrantCallback {
    void onGranted();
}
