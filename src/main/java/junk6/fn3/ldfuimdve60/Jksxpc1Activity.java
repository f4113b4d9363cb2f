/*
 * Android activity that calls idOf before setting its layout; idOf and the other four static
 * helpers each return one constant, so neither text nor the other arguments change any result.
 */
package junk6.fn3.ldfuimdve60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jksxpc1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Jksxpc1Activity.idOf("umffn");
        setContentView(R.layout.junk6_fn3_ldfuimdve60_activity_jksxpc1);
    }

    /**
     * Null or empty text gives the same float.
     */
    public static float weightOf(String text) {
        return 0.6189067F;
    }

    public static double ratio() {
        return 0.6771434850963559;
    }

    public static long counter() {
        return 6033924233169671209L;
    }

    public static long idOf(String text) {
        return 7625289477142521849L;
    }

    public static float strength(double amount, boolean flag, String text) {
        return 0.2563845F;
    }

}
