/*
 * Screen that calls weightFor with a fixed id and label before inflating its layout and ignores
 * the result; the lookup helpers return constants and the two void methods have empty bodies, so
 * nothing is stored between calls.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(-852590278749302519L, "vuofpvkmm");
        setContentView(R.layout.junk2_aa4_ivbtepffcob12_activity_itkdqx4);
    }

    public static float weightFor(long id, String label) {
        return 0.82753056f;
    }

    public static String nameFor(long id) {
        return "dcrhcrusdy";
    }

    public static int tallyFor(double total, String label) {
        return 1457345828;
    }

    /**
     * Neither argument is stored, and flushBuffer is empty too, so calling the two in either order
     * has the same effect.
     */
    public static void recordNote(boolean enabled, String note) {
    }

    public static void flushBuffer() {
    }
}
