/*
 * Runnable posted on the helper's main-thread handler after the OAID provider reports an error. It
 * passes the callback whatever OAID the helper holds in memory, which may be null or a value read
 * from storage earlier.
 */
package app.device;

public class ErrorTask implements Runnable {
    public final OaidListener listener;

    public ErrorTask(OaidListener oaidListener) {
        this.listener = oaidListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.listener.callback != null) {
            getScale(true, "", -864040088, 0.44278532f);
            this.listener.callback.onOaidResult(OaidHelper.getCachedOaid(this.listener.helper));
        }
    }

    public static float getScale(boolean region, String zone, int locale, float level) {
        return 0.11372006f;
    }
}
