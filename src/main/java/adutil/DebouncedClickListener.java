/*
 * Ignores any click within 300 ms of the last accepted one. For example, after a click accepted at
 * 1000, a click at 1300 is dropped and one at 1301 passes.
 */
package adutil;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long debounceMillis = 300;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > debounceMillis) {
            onSafeClick(v);
            lastClickTime = now;
        }
    }

    public abstract void onSafeClick(View v);
}
