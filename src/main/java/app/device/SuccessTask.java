/*
 * Runnable posted on the helper's main-thread handler after the OAID provider completes. It passes
 * the provider's value, even an empty one, to the caller's callback, and does nothing when no
 * callback was given. Its static helpers return fixed values or do nothing.
 */
package app.device;

public class SuccessTask implements Runnable {
    public final String oaid;
    public final OaidListener listener;

    public SuccessTask(OaidListener oaidListener, String oaid) {
        this.listener = oaidListener;
        this.oaid = oaid;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.listener.callback != null) {
            getId(1846682255, "");
            this.listener.callback.onOaidResult(this.oaid);
        }
    }

    public static double getDelta() {
        return 0.14107701625391678d;
    }

    public static long getId(int channel, String trace) {
        return -8748775251242532923L;
    }

    public static String getText(long segment) {
        return "";
    }

    public static void logEvent(long num, boolean flag, double tag, long value) {
    }
}
