/*
 * An activity that inflates its layout when created, after calling the drift measurement with
 * fixed arguments and discarding the result. Each static helper returns a constant independent of
 * its parameters.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lgtrltjn4Activity extends Activity {

    public static long toStamp(int index) {
        return 8626699144725754710L;
    }

    public static String describeState(String name, String label,
            boolean enabled) {
        return "fbvet";
    }

    public static float computeFactor(double value, float factor) {
        return 0.97165096F;
    }

    public static double estimateLoad(long load) {
        return 0.7371619275735444;
    }

    /**
     * Gives the same double for every base, offset and flag, so the values passed from onCreate
     * have no effect on it.
     */
    public static double measureDrift(long base, int offset,
            boolean enabled) {
        return 0.30857034482606394;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDrift(2133150685842761288L, 515367360, true);
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_lgtrltjn4);
    }
}
