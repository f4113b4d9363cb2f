/*
 * Calls computeDouble with two ints and a float, discards the result, then sets the layout;
 * measureFloat and computeLong are not called from onCreate.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tejbum12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tejbum12Activity.computeDouble(1908718803, 0.8374926F, -259252649);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_tejbum12);
    }

    /**
     * Returns one constant double; the ints are never combined, so no int overflow arises.
     */
    public static double computeDouble(int intValue, float floatValue, int secondIntValue) {
        return 0.8416231863022511;
    }

    public static float measureFloat(int intValue, int secondIntValue) {
        return 0.61940664F;
    }

    /**
     * Takes no input and yields the same long on each call.
     */
    public static long computeLong() {
        return -8668766662684574265L;
    }
}
