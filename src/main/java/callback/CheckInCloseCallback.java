package callback;

import android.app.Activity;

import app.ads3.AdCallbacks;

/**
 * The check-in dialog's close interaction ad: once the ad is over (closed, or failed to show) the
 * dialog finishes, exactly once.
 */
public final class CheckInCloseCallback implements AdCallbacks.AdStateCallback {

    private final Activity host;
    private boolean done;

    public CheckInCloseCallback(Activity host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean isSuccess) {
        close();
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int error, String msg) {
        close();
    }

    @Override
    public void onAdClicked() {
    }

    private void close() {
        if (done) return;
        done = true;
        if (!host.isFinishing()) {
            host.finish();
        }
    }
}
