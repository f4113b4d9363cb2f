/*
 * Calls measureFloat with a long, discards the float, then inflates the layout; scoreFloat is not
 * called from onCreate.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xqqwy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xqqwy4Activity.measureFloat(-7636933234398567190L);
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_xqqwy4);
    }

    /**
     * Fixed result for all four flag combinations.
     */
    public static float scoreFloat(boolean flag, boolean secondFlag) {
        return 0.93931884F;
    }

    /**
     * Returns 0.6516307F for any long, negative values included.
     */
    public static float measureFloat(long longValue) {
        return 0.6516307F;
    }
}
