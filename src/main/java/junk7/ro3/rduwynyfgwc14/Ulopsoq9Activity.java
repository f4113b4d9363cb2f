/*
 * Converts a long into a fraction with fractionOf, then inflates its layout. fractionOf returns
 * one fixed float for any long, Long.MIN_VALUE included. mixRatio ignores its strings and its
 * level, and warmUp has an empty body.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ulopsoq9Activity extends Activity {
    public static float mixRatio(double window, String ts, String count, float level) {
        float result = 0.27574432f;
        return result;
    }

    public static float fractionOf(long threshold) {
        float result = 0.20910895f;
        return result;
    }

    public static void warmUp() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final long value = 4839342792091825032L;
        float threshold = fractionOf(value);
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_ulopsoq9);
    }

}
