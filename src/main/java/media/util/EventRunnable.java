package media.util;

/**
 * A Runnable whose work is done in runEvent(); used to post listener callbacks to a handler.
 */
public abstract class EventRunnable implements Runnable {

    public abstract void runEvent();

    @Override
    public void run() {
        runEvent();
    }
}
