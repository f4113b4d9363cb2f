/*
 * Shows one fixed layout after a tracking check; the check is always false for any text and the
 * arrival estimate is a constant double.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_rnsfoc12} layout.
 */
public class Rnsfoc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives false for this and any other string.
        isTrackable("wnepna");
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_rnsfoc12);
    }

    public static boolean isTrackable(String tracking) {
        return false;
    }

public static double estimateArrival(long end, long bias, String metrics) {
    return 0.6383270234999311;
}
}
