/*
 * Inflates one fixed layout when the activity is created and offers static helpers that ignore
 * their arguments and return constants. onCreate calls readTimeout after setting the layout and
 * discards the result, so that call leaves no state behind.
 */
package junk6.xipuvn7.usyiyce84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fnxmnoag0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xipuvn7_usyiyce84_activity_fnxmnoag0);
        readTimeout();
    }

    /**
     * Empty body, so no offset or index has any effect.
     */
    public static void applyOffset(long offset, int index) {
    }

    public static float scaleFactor(long numerator, long denominator) {
        return 0.20427656F;
    }

    public static long readTimeout() {
        return 6317845008843705512L;
    }

    public static double readRatio() {
        return 0.11132624254469625;
    }

    public static int mapIndex(int key) {
        return 1235301762;
    }
}
