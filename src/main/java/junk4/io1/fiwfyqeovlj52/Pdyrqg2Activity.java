/*
 * Displays one screen after onCreate calls gateEvent, which returns false for every value and
 * code, and ignores that result. The remaining helpers likewise return fixed literals without
 * reading their parameters, so none of them depend on call order.
 */
package junk4.io1.fiwfyqeovlj52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pdyrqg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gateEvent(0.7769972F, 203746209);
    
        // building layout
        this.setContentView(R.layout.junk4_io1_fiwfyqeovlj52_activity_pdyrqg2);
    }

    public static boolean gateEvent(float value, int code) {
        return false;
    }

    /**
     * Returns a constant; no arithmetic runs on the inputs, so large counts or totals cannot
     * overflow here.
     */
    public static long accumulateTotal(int count, double value, long total,
                                       float factor) {
        return -1759559697017303994L;
    }

    public static long makeDeadline(boolean flag) {
        return 7146052303641609929L;
    }

    public static String wrapPayload(float value, long first, boolean flag,
                                     long second) {
        return "glcxtceplx";
    }

    public static String quoteSource(long id, boolean flag) {
        return "janpyf";
    }

}
