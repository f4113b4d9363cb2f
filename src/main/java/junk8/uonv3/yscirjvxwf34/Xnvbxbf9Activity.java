package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Xnvbxbf9Activity extends Activity {

    /**
     * Records nothing for any key, code or mode, so the call in onCreate has no effect beyond
     * running.
     */
    public static void logChange(final String key, final long code, final boolean mode) {
        // This is just a stub method and performs no action.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logChange("cyktfuddm", 5410115189385808630L, true);
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_xnvbxbf9);
    }

}
