/*
 * Callback that receives one flag telling whether a response succeeded.
 */
package app.helpers;

public interface ResponseCallback {
    void onResponse(boolean isSuccessful);
}
