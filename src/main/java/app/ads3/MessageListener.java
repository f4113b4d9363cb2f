/*
 * Single-method listener for a string message, so a lambda can implement it.
 */
package app.ads3;

public interface MessageListener {
    void onMessage(String msg);
}
