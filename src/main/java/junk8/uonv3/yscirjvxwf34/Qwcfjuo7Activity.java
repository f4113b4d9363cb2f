/*
 * Builds a key string and then inflates a fixed layout on creation. Both static helpers return
 * constants and ignore their arguments.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Qwcfjuo7Activity extends Activity {

    public static long computeStamp(final double level, final int count, final boolean mode, final long offset) {
        return -1825408683237535388L;
    }

    /**
     * Returns the same string whether mode is true or false.
     */
    public static String buildKey(final boolean mode) {
        return "gtbunc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = buildKey(true);
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_qwcfjuo7);
    }

}
