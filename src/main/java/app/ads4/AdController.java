/*
 * Declares the listener setter and the start, stop and release calls of an ad controller.
 */
package app.ads4;

import app.ads.listener.AdListener;

public interface AdController {

    void setListener(AdListener listener);

    void start();

    void stop();

    void release();
}
