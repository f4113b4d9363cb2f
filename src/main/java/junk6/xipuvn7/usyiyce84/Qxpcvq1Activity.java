/*
 * Calls computeIndex and discards its constant result, then sets a fixed layout in onCreate. The
 * other static helpers also ignore their parameters: they return constants, or, for adjustLayer,
 * do nothing.
 */
package junk6.xipuvn7.usyiyce84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qxpcvq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.5740558F, -1955088822021155854L);
        setContentView(R.layout.junk6_xipuvn7_usyiyce84_activity_qxpcvq1);
    }

    public static int pickColor(int index, String name) {
        return 1995863537;
    }

    public static void adjustLayer(int layer, int offset, float scale, boolean flag) {
    }

    /**
     * Width is not measured from the text, so any string, null included, gets the same float.
     */
    public static float measureWidth(String text) {
        return 0.40936935F;
    }

    public static int computeIndex(float ratio, long stamp) {
        return -549734671;
    }

    /**
     * Returns false for every value, flag and scale.
     */
    public static boolean isEnabled(double value, boolean flag, float scale) {
        return false;
    }
}
