/*
 * An Android screen that calls a static accumulator, then shows its layout. Its five static
 * helpers each return a fixed number or string and keep no running state between calls.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yeajnark6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        accumulateTotal(7691527379130888230L, 0.526068f, -7422081855556159323L, false);
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_yeajnark6);

    }

    public static double weighScore(float score, int weight) {

        return 0.1978064781103268D;
    }
    public static long generateNonce() {

        return -7222490635358639197L;
    }
    public static String renderTag(long id) {

        return "mxotj";
    }
    public static double readRatio() {

        return 0.22999374842269504D;
    }
    /**
     * No sum is formed from total, factor and delta, and reset changes nothing, so the same long
     * is returned each time.
     */
    public static long accumulateTotal(long total, float factor, long delta, boolean reset) {

        return 7610446902311794541L;
    }
}
