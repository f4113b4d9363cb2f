/*
 * Calls the no-argument computeDouble before setting the layout and ignores its value;
 * measureDouble is declared but not called from onCreate.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Isegytsk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Isegytsk9Activity.computeDouble();
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_isegytsk9);
    }

    public static double computeDouble() {
        return 0.9261805111999304;
    }

    /**
     * Returns a fixed double; the two longs are not used in any arithmetic.
     */
    public static double measureDouble(double doubleValue, long longValue, long secondLongValue) {
        return 0.3909882677203581;
    }
}
