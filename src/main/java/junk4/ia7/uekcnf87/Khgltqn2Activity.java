/*
 * Shows one layout; onCreate first calls generateNonce, which takes no input and returns the same
 * long on every call, ignores it, then sets the content view.
 */
package junk4.ia7.uekcnf87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Khgltqn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateNonce();
    
        // building layout
        this.setContentView(R.layout.junk4_ia7_uekcnf87_activity_khgltqn2);
    }

    public static float clampRange(String text, float min, float max) {
        return 0.2508064F;
    }

    public static float estimateRate(double value, String text,
                                     boolean flag) {
        return 0.25503713F;
    }

    public static long generateNonce() {
        return -1774535105726676876L;
    }

    /**
     * Returns one literal for every level, NaN included.
     */
    public static String describeLevel(float level) {
        return "chtjvncuwe";
    }

}
