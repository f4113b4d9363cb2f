/*
 * Creates a screen from one layout after calling hashKey, whose long result is discarded. Both
 * static helpers return a constant whatever their arguments, so hashKey yields the same value for
 * any string, null included, because it never reads it.
 */
package junk8.iae3.tisskjhi56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gsisvd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("ojqkqawru", 0.8806328f, 0.4496564669508918d, 1110368677);
        setContentView(R.layout.junk8_iae3_tisskjhi56_activity_gsisvd0);
    }
    public static long hashKey(String round, float pow, double avg, int min) {
        return 8061665647739778759L;
    }
    public static long sumTotal(int max, float variance, String rate, float reversePrtionFactor) {
        return -2384816893175857615L;
    }
}
