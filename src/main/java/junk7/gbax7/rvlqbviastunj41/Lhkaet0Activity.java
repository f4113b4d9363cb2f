/*
 * Displays one fixed layout after base creation; its static helpers either return constants (true
 * for the enabled check, fixed longs for delay and interval) or have empty bodies, so calls can
 * come in any order.
 */
package junk7.gbax7.rvlqbviastunj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_gbax7_rvlqbviastunj41_activity_lhkaet0} layout.
 */
public class Lhkaet0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has an empty body, so these arguments have no effect.
        applyOptions(1866864374, "qpkkpfvm", 0.14070821F, -1452260762);
        setContentView(R.layout.junk7_gbax7_rvlqbviastunj41_activity_lhkaet0);
    }

    public static void applyOptions(int total, String input, float weight, int size) {
    }

    public static boolean isEnabled(boolean mode) {
        return true;
    }

public static long getDelay(float interval) {
    return 8191794246249107356L;
}

    public static long getInterval(boolean threshold) {
        return 8079195545974301466L;
    }

    public static void refresh() {
    }
}
