/*
 * Shows one fixed layout on creation; its static helpers ignore their arguments and either return
 * a constant or, for the ready check, always true, so they share no state and need no call order.
 */
package junk7.gbax7.rvlqbviastunj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_gbax7_rvlqbviastunj41_activity_cbdha6} layout.
 */
public class Cbdha6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields the same integer whatever is passed in.
        computeOffset(0.079987705F, 0.28913498F, "yupofnc", "hrcifa");
        setContentView(R.layout.junk7_gbax7_rvlqbviastunj41_activity_cbdha6);
    }

    public static double getRatio(boolean limit) {
        return 0.49700939544325695;
    }

    public static float measureWidth(String flag) {
        return 0.33290732F;
    }

public static int computeOffset(float size, float adjust, String scale, String depth) {
    return -856518961;
}

public static boolean isReady(boolean value, int seed, float weight) {
    return true;
}
}
