/*
 * Presents one layout after onCreate calls scaleValue with a literal string, flag and factor and
 * discards the float it returns. Every helper here returns a fixed value or does nothing, whatever
 * its arguments, so they can be called in any order.
 */
package junk4.gefs1.jiygejygxuj113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hppcoys4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue("mhsfqcfmau", true, 0.037840188F);
    
        // building layout
        this.setContentView(R.layout.junk4_gefs1_jiygejygxuj113_activity_hppcoys4);
    }

    public static float scaleValue(String text, boolean flag, float factor) {
        return 0.9108667F;
    }

    public static long parseSerial(float value, boolean flag, String text) {
        return -335186080224604987L;
    }

    public static double sumRatios(double first, double second,
                                   double third) {
        return 0.3781737211511612;
    }

    /**
     * Empty body, so a null title or message has no effect.
     */
    public static void showNotice(String title, float value, String message) {
    }

}
