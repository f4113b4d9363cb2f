/*
 * Builds a screen from one fixed layout; the two time helpers return constant long values
 * regardless of input and hold no state.
 */
package junk7.gbax7.rvlqbviastunj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_gbax7_rvlqbviastunj41_activity_gtddtv2} layout.
 */
public class Gtddtv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, but returns one constant and changes nothing.
        getDuration(0.7531009F);
        setContentView(R.layout.junk7_gbax7_rvlqbviastunj41_activity_gtddtv2);
    }

    public static long getStartTime(boolean limit, int ratio, float weight) {
        return 3662656486589803928L;
    }

public static long getDuration(float weight) {
    return -5027058231903130406L;
}
}
