/*
 * Shows a single screen whose content comes from its layout resource. The static helpers each
 * return a fixed literal without reading their arguments. So onCreate's call to buildLabel yields
 * the same string on every launch and does not change what is displayed.
 */
package junk7.pgg6.kusmeorcwvbo15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Anxkdvpct2Activity extends Activity {
    /**
     * Returns true for every input, NaN included, because none of the three values is read.
     */
    public static boolean isValid(double first, double second, double third) {
        boolean result = true;
        return result;
    }

    public static float getScale() {
        float value = 0.40568757f;
        return value;
    }

    public static String buildLabel(long ts, float ratio, int size, long extra) {
        String label = "vhaxbnqwc";
        return label;
    }

    public static int computeCode(long seed, String text) {
        int code = -721947343;
        return code;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final long now = -4304656838191947648L;
        float scale = 0.9731534f;
        final int code = -1140017332;
        String msg = buildLabel(now, scale, code, -2097185068519503635L);
        setContentView(R.layout.junk7_pgg6_kusmeorcwvbo15_activity_anxkdvpct2);
    }

}
