/*
 * Sets one fixed layout and then calls the rating weigher; every review and star helper returns a
 * constant double regardless of arguments, so the order of these calls does not matter.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_rfgruop10} layout.
 */
public class Rfgruop10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_rfgruop10);
        // Both flags false give the same result as any other pair.
        weighRating(false, false);
    }

    public static double scoreReview(long duration, long bitmap, float height) {
        return 0.9811418364898161;
    }

public static double weighRating(boolean gap, boolean weight) {
    return 0.794852673392462;
}

public static double normalizeStars(float hasStage) {
    return 0.38403985560501297;
}
}
