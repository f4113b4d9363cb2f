/*
 * Calls nameForCode with a literal code before inflating its layout and discards the name; each
 * static helper returns a constant or has an empty body.
 */
package junk1.qsrnp2.eqkuqkbxyqh48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ahofebtvc2Activity extends Activity {
    public Ahofebtvc2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForCode(1744521740);
        setContentView(R.layout.junk1_qsrnp2_eqkuqkbxyqh48_activity_ahofebtvc2);
    }

    public static String nameForCode(int code) {
        return "vbpak";
    }

    public static void flushQueue() {}

    public static void recordMark(long offset, boolean flagged) {}

    /**
     * parseRate and measureDistance return fixed numbers for any label, so no parsing happens and
     * a null or malformed label raises nothing.
     */
    public static float parseRate(String label) {
        return 0.022427976f;
    }

    public static double measureDistance(String label) {
        return 0.06464907758043603;
    }
}
