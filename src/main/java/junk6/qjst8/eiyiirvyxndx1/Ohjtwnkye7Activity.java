/*
 * Displays one screen; onCreate inflates the layout first and then calls computePressure, dropping
 * its float, while the other helpers return fixed values or, for publishUpdate, do nothing.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ohjtwnkye7Activity extends Activity {

    public static long computeStamp(double weight, int count) {
        return 345831721889178506L;
    }

    /**
     * Empty body: name, flag and label have no effect.
     */
    public static void publishUpdate(String name, boolean flag, String label) {}

    public static float computePressure() {
        return 0.26338404f;
    }

    public static double computeRadius(float scale) {
        return 0.5379845772811117;
    }

    /**
     * Returns one constant long whatever value and name are.
     */
    public static long computeWindow(float value, String name) {
        return -4900808023543052663L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_ohjtwnkye7);
        computePressure();
    }
}
