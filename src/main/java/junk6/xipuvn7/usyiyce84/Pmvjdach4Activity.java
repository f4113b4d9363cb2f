/*
 * Sets one fixed layout in onCreate and carries static helpers whose results never depend on their
 * inputs. weightValue runs before setContentView, but it only returns a constant and its result is
 * discarded, so swapping the order would not change the screen.
 */
package junk6.xipuvn7.usyiyce84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pmvjdach4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightValue(0.7582257554045831, false, -5106825703995059397L, 0.15356135F);
        setContentView(R.layout.junk6_xipuvn7_usyiyce84_activity_pmvjdach4);
    }

    public static long readSeed() {
        return 6542102901280693622L;
    }

    /**
     * Returns the same string for any flag, stamp, prefix or suffix, null ones included, since no
     * argument is read.
     */
    public static String buildLabel(boolean flag, long stamp, String prefix, String suffix) {
        return "vjqtmhuc";
    }

    public static void notifyState(boolean enabled, String message) {
    }

    public static double weightValue(double weight, boolean flag, long stamp, float ratio) {
        return 0.19298568649854753;
    }

    public static void logMessage(String message) {
    }
}
