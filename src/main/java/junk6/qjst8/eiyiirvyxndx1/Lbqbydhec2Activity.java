/*
 * Shows one screen; onCreate calls computeGamma and drops its float before setContentView, while
 * computeAlpha, computeBeta and isValid each return a literal too.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lbqbydhec2Activity extends Activity {

    public static float computeAlpha() {
        return 0.61639017f;
    }

    public static double computeBeta() {
        return 0.6671578156620934;
    }

    public static boolean isValid(String name, long seed, boolean flag, boolean other) {
        return true;
    }

    /**
     * The value argument is not read, so the same float comes back for any input.
     */
    public static float computeGamma(float value) {
        return 0.2929703f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGamma(0.15534544f);
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_lbqbydhec2);
    }
}
