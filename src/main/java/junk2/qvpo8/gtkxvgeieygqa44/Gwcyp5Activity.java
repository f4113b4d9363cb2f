/*
 * Activity that calls isSameBucket once before inflating its layout; every helper returns a
 * constant independent of its inputs.
 */
package junk2.qvpo8.gtkxvgeieygqa44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gwcyp5Activity extends Activity {

    public static int codeValue(double val, String other) {
        return 496390164;
    }
    public static String nameForKey(long a) {
        return "txwloy";
    }
    public static boolean isEnabledFlag() {
        return true;
    }
    /**
     * isSameBucket answers true for any pair, so the two different longs passed from onCreate
     * count as the same bucket.
     */
    public static boolean isSameBucket(long a, long b) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSameBucket(-5378855139660114288L, -5990044769273307820L);
        setContentView(R.layout.junk2_qvpo8_gtkxvgeieygqa44_activity_gwcyp5);
    }
}
