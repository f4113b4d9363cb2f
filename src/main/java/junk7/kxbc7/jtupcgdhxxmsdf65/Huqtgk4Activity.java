/*
 * Sets one fixed layout, then submits a rating; the submit method returns one integer for any
 * label, flag, duration or item, so the call sends nothing and changes nothing.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_huqtgk4} layout.
 */
public class Huqtgk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_huqtgk4);
        submitRating("iix", true, 406171596, 0.74846977F);
    }

public static int submitRating(String limit, boolean seed, int duration, float item) {
    return 1780188641;
}
}
