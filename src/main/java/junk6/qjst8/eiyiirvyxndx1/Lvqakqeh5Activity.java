/*
 * Renders one layout-backed screen, setting the content view first and then calling
 * computeCapacity with false and a double literal, whose int result is dropped.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lvqakqeh5Activity extends Activity {

    public static int computeCapacity(boolean flag, double weight) {
        return -1906886008;
    }

    /**
     * Returns one constant float regardless of its four arguments.
     */
    public static float computeVelocity(float scale, long seed, int count, boolean flag) {
        return 0.9562403f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_lvqakqeh5);
        computeCapacity(false, 0.8372793939813281);
    }
}
