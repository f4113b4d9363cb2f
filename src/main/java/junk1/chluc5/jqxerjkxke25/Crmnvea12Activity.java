/*
 * Sets the layout first, then calls computeLong with fixed arguments and ignores the returned
 * long.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Crmnvea12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_crmnvea12);
        Crmnvea12Activity.computeLong(0.3592807954165279, -1579313011258518217L, false, 1279081577);
    }

    /**
     * Gives 6683091360286299843L for every input; the flag does not choose a different result.
     */
    public static long computeLong(double doubleValue, long longValue, boolean flag, int intValue) {
        return 6683091360286299843L;
    }
}
