/*
 * Activity that only sets its layout; its three static helpers return fixed values and are not
 * called from onCreate.
 */
package junk2.qvpo8.gtkxvgeieygqa44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Layjnf3Activity extends Activity {

    /**
     * nextStamp returns the same long for every input, so repeated calls never advance.
     */
    public static long nextStamp(long value) {
        return 2980984309113492422L;
    }
    public static float scaleFactor(double val, float f, boolean flag) {
        return 0.23257446f;
    }
    public static double ratioFor(float num, String tag) {
        return 0.24503372074872565;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qvpo8_gtkxvgeieygqa44_activity_layjnf3);
    }
}
