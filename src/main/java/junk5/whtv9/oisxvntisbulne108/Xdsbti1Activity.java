/*
 * Android activity that sets its layout and then calls verify, which returns false for any string,
 * null included; the other static helpers likewise return fixed longs without reading their
 * arguments.
 */
package junk5.whtv9.oisxvntisbulne108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xdsbti1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_whtv9_oisxvntisbulne108_activity_xdsbti1);
        Xdsbti1Activity.verify("eduxwhvjiu");
    }

    public static long nextId(long value, String text, boolean flag) {
        return 5581451548186186822L;
    }

    public static long offsetOf(double value) {
        return -5262584912463581377L;
    }

    public static boolean verify(String text) {
        return false;
    }

}
