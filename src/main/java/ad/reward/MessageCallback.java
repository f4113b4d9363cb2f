/*
 * Single-method callback that receives one message string per notification.
 */
package ad.reward;

public interface MessageCallback {
    void onMessage(String message);
}
