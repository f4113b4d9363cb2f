/*
 * Shows a single fixed layout when created; each static helper returns a constant or does nothing,
 * so nothing here keeps state.
 */
package junk7.gbax7.rvlqbviastunj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_gbax7_rvlqbviastunj41_activity_amhwg1} layout.
 */
public class Amhwg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same constant for any arguments, so the layout set next does not depend on
        // it.
        computeLevel(true, 0.6783353F);
        setContentView(R.layout.junk7_gbax7_rvlqbviastunj41_activity_amhwg1);
    }

    public static int computeLevel(boolean seed, float alpha) {
        return 684408458;
    }

    public static void setVolume(float volume) {
    }

public static String getLabel() {
    return "tuwtgb";
}

public static void setHeading(String title) {
}
}
