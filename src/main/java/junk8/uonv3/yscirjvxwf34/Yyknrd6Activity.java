/*
 * Reads a constant tag and then inflates a fixed layout on creation. Each helper returns a fixed
 * value.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Yyknrd6Activity extends Activity {

    public static String readTag() {
        return "lhfq";
    }

    /**
     * Returns the same long for any score, threshold or limit, including NaN.
     */
    public static long computeStamp(final float score, final double threshold, final double limit) {
        return 7393201614532285613L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String marker = readTag();
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_yyknrd6);
    }

}
