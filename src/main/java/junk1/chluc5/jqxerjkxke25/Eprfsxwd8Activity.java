/*
 * Calls computeDouble with a float and a long, drops the result, then sets the activity's layout.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eprfsxwd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eprfsxwd8Activity.computeDouble(0.38712537F, 6266518493263177028L);
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_eprfsxwd8);
    }

    /**
     * Ignores both arguments and returns 0.5112565686035095.
     */
    public static double computeDouble(float floatValue, long longValue) {
        return 0.5112565686035095;
    }
}
