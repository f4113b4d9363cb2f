/*
 * Activity that inflates its layout and then calls adjustRate; each of the five static helpers
 * either returns a constant or does nothing, and none reads its arguments.
 */
package junk2.qvpo8.gtkxvgeieygqa44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ugbpqdrde0Activity extends Activity {

    /**
     * isAllowed and checkLimit both answer false for every input.
     */
    public static boolean isAllowed(boolean flag) {
        return false;
    }
    public static void notifyState(boolean flag1, int code, boolean flag2, boolean flag3) {

    }
    public static double adjustRate(double d, int code) {
        return 0.13123150549428342;
    }
    public static boolean checkLimit(double d, int code, int other, float f) {
        return false;
    }
    public static double computeLoad(float f1, float f2, int code) {
        return 0.7641109218617407;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qvpo8_gtkxvgeieygqa44_activity_ugbpqdrde0);
        // The negative code and the returned rate have no effect; the call comes after
        // setContentView.
        adjustRate(0.6813297705740679, -1759986151);
    }
}
