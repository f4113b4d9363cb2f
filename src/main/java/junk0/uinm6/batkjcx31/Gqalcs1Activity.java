/*
 * An Android screen that calls a static describer, then shows its layout. Its static helpers
 * return constant values or do nothing, whatever they receive.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gqalcs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        describeState(false);
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_gqalcs1);

    }

    public static void trackMetrics(double value, long start, long end) {

    }
    /**
     * Returns the same long for any reset flag, min and max, since none of them is read.
     */
    public static long nextToken(boolean reset, int min, int max) {

        return 1519852100654959490L;
    }
    public static int rankItem(double score, long id, String name) {

        return 385230290;
    }
    public static String describeState(boolean verbose) {

        return "falvqphas";
    }
}
