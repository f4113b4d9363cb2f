/*
 * Android activity that calls isOpen, discards its constant true, then sets its layout; every
 * static helper here returns a fixed value and reads none of its parameters.
 */
package junk5.wkotko9.vevvm58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ndbqsi3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ndbqsi3Activity.isOpen();
        setContentView(R.layout.junk5_wkotko9_vevvm58_activity_ndbqsi3);
    }

    public static double gauge(double amount, String text, float value) {
        return 0.9746378562971841;
    }

    public static boolean isOpen() {
        return true;
    }

    /**
     * Always false, so no pair of strings and value ever matches, null strings included.
     */
    public static boolean matches(String first, long value, String second) {
        return false;
    }

    public static long shift(long value) {
        return -4306379445600236328L;
    }

    public static String nameOf(double amount, int first, int second, String text) {
        return "ntbhma";
    }

}
