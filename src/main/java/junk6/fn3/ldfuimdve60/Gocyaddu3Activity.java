/*
 * Android activity that calls factor, then sets its layout; factor and seedOf return constants for
 * any inputs and log has an empty body, so nothing is recorded.
 */
package junk6.fn3.ldfuimdve60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gocyaddu3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Gocyaddu3Activity.factor(-736013519, 0.75789624F);
        setContentView(R.layout.junk6_fn3_ldfuimdve60_activity_gocyaddu3);
    }

    public static void log(boolean flag, String text, long value) {
    }

    public static float factor(int value, float scale) {
        return 0.7842526F;
    }

    public static long seedOf(int first, int second, boolean flag) {
        return -5051162507164696137L;
    }

}
