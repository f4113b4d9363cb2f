/*
 * Calls reloadContacts and then inflates a fixed layout on creation. reloadContacts has an empty
 * body, so no contacts are loaded, and the rating, index and track helpers return constants.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tbyxfr9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reloadContacts();
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_tbyxfr9);
    }

    public static double getRating() {
        return 0.6127189577822444;
    }

    /**
     * Returns the same index for any seed, key or threshold.
     */
    public static int computeIndex(int seed, String key, float threshold, double alpha) {
        return 217155866;
    }

    public static long getTrackId(float value) {
        return -6246550595266444970L;
    }

    public static void reloadContacts() {

    }
}
