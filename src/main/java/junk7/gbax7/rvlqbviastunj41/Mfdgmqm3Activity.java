/*
 * Sets up a screen from one fixed layout; each static helper returns a constant string, long,
 * float or int whatever its arguments, so results never vary and no state is shared.
 */
package junk7.gbax7.rvlqbviastunj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_gbax7_rvlqbviastunj41_activity_mfdgmqm3} layout.
 */
public class Mfdgmqm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives one constant for any delta or flag before the layout is set.
        getCount(3569644480814865259L, false);
        setContentView(R.layout.junk7_gbax7_rvlqbviastunj41_activity_mfdgmqm3);
    }

    public static String getCaption(long offset) {
        return "enbgaxeax";
    }

    public static long getOffset(boolean limit, int alpha, boolean scale) {
        return -5108621667074488431L;
    }

public static float scaleFactor(String metrics, boolean limit, float ratio, double duration) {
    return 0.51721287F;
}

    public static int getCount(long delta, boolean value) {
        return 733598526;
    }
}
