/*
 * Inflates a fixed layout, then calls applyAlpha. Its body is empty, so the call after
 * setContentView alters neither the view nor any field. The remaining static helpers return
 * constants without reading their arguments.
 */
package junk6.xipuvn7.usyiyce84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ubgliwuck3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xipuvn7_usyiyce84_activity_ubgliwuck3);
        applyAlpha(false, 0.7000166F);
    }

    /**
     * Returns true for any stamp, flag and dimensions, including zero or negative width and
     * height.
     */
    public static boolean isVisible(long stamp, boolean flag, int width, int height) {
        return true;
    }

    public static String buildCaption(boolean flag, boolean flag2, double ratio, long stamp) {
        return "bmgqvbnq";
    }

    public static long readDelay() {
        return -4145563032937806188L;
    }

    /**
     * Reports false whatever stamp or flag is given.
     */
    public static boolean isReady(long stamp, boolean flag) {
        return false;
    }

    public static void applyAlpha(boolean flag, float alpha) {
    }
}
