/*
 * An activity that inflates its layout on creation after calling the seed generator, whose
 * constant result is dropped. Every helper here returns a fixed value whatever its arguments.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Giflh8Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static long generateSeed(boolean enabled) {
        return 1561976991813570831L;
    }

    public static int countItems(boolean enabled) {
        return 653295034;
    }

    /**
     * Returns one fixed hash for any pair of strings, so null or equal inputs give the same
     * result.
     */
    public static long hashPair(String first, String second) {
        return 8884703616865148739L;
    }

    public static float scaleValue(double value) {
        return 0.46029735F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateSeed(false);
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_giflh8);
    }
}
