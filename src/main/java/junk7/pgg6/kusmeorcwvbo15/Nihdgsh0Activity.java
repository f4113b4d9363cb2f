/*
 * Sets its layout once created, after toRatio converts a delta. toRatio returns one constant for
 * every double, NaN and infinities included, so the ratio never depends on delta.
 */
package junk7.pgg6.kusmeorcwvbo15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nihdgsh0Activity extends Activity {
    public static float toRatio(double v) {
        float result = 0.176067f;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final double delta = 0.8801825174300595;
        float result = toRatio(delta);
        setContentView(R.layout.junk7_pgg6_kusmeorcwvbo15_activity_nihdgsh0);
    }

}
