/*
 * Calls readFraction with a literal stamp and drops the float, then inflates a fixed layout. Both
 * static helpers return constants regardless of their arguments.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ufwyyf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFraction(7839063269569012035L);
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_ufwyyf4);
    }

    /**
     * A zero denominator causes no division error, since numerator and denominator are never read.
     */
    public static double computeRatio(float scale, int numerator, int denominator, float offset) {
        return 0.4443935293639514;
    }

    public static float readFraction(long stamp) {
        return 0.95163035F;
    }
}
