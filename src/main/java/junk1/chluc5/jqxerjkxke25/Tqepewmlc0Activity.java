/*
 * Sets the layout, then calls measureLong and drops the returned long; computeLong and checkFlag
 * are declared but not reached from onCreate.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tqepewmlc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_tqepewmlc0);
        Tqepewmlc0Activity.measureLong(0.13320881F, 0.9002758F, -1517607922);
    }

    public static long computeLong(long longValue) {
        return -7995676547397539488L;
    }

    /**
     * False for any float and double, NaN included.
     */
    public static boolean checkFlag(float floatValue, double doubleValue) {
        return false;
    }

    /**
     * Ignores both floats and the int and returns -825689475731186847L each time.
     */
    public static long measureLong(float floatValue, float secondFloatValue, int intValue) {
        return -825689475731186847L;
    }
}
