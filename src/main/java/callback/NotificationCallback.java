package callback;

/**
 * Told when the notification popup is closed.
 */
public interface NotificationCallback {
    void onClosed();
}
