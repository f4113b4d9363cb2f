/*
 * Creates a screen with one fixed layout; both static helpers return constants and take no
 * arguments.
 */
package junk7.gbax7.rvlqbviastunj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_gbax7_rvlqbviastunj41_activity_pnpbs4} layout.
 */
public class Pnpbs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a constant string with no side effect.
        getTag();
        setContentView(R.layout.junk7_gbax7_rvlqbviastunj41_activity_pnpbs4);
    }

    public static double getWeight() {
        return 0.958474332788025;
    }

public static String getTag() {
    return "lxltsaw";
}
}
