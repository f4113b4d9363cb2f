/*
 * Creates a screen from one fixed layout; the static helpers return constant progress, limit and
 * opacity values or, for the enabled setter, do nothing, so none keeps state.
 */
package junk7.gbax7.rvlqbviastunj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_gbax7_rvlqbviastunj41_activity_ypmpqk7} layout.
 */
public class Ypmpqk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns one constant opacity and does not touch the view.
        getOpacity();
        setContentView(R.layout.junk7_gbax7_rvlqbviastunj41_activity_ypmpqk7);
    }

    public static double getProgress(boolean weight, String metrics) {
        return 0.9359849721692176;
    }

    public static int getLimit(int total, long input) {
        return 957034242;
    }

    public static void setEnabled(boolean limit) {
    }

public static float getOpacity() {
    return 0.19705474F;
}
}
