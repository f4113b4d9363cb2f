package permission;

/**
 * Told when the user taps the permission popup's button.
 */
public interface PermissionCallback {
    void onGranted();
}
