/*
 * Calls countActive before setting its layout and drops the value; the helpers return constants
 * or, for storeEntry, do nothing.
 */
package junk1.qsrnp2.eqkuqkbxyqh48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lsbtx4Activity extends Activity {
    public Lsbtx4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countActive(true);
        setContentView(R.layout.junk1_qsrnp2_eqkuqkbxyqh48_activity_lsbtx4);
    }

    public static void storeEntry(String key, int value) {}

    /**
     * Returns the same negative number whether or not archived entries are included.
     */
    public static int countActive(boolean includeArchived) {
        return -605827358;
    }

    public static boolean isLocked() {
        return false;
    }
}
