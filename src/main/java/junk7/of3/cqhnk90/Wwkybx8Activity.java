/*
 * Calls initialCount and then sets the layout in onCreate. Every static helper returns a constant:
 * initialCount a fixed int, and sumMillis and computeDeadline fixed negative longs. The latter two
 * neither add nor scale their inputs, so no overflow can arise.
 */
package junk7.of3.cqhnk90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wwkybx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialCount();
        setContentView(R.layout.junk7_of3_cqhnk90_activity_wwkybx8);
    }

    public static int initialCount() {
        return 114163893;
    }

    public static long sumMillis(boolean enabled,long time,double value) {
        return -4875912348953650280L;
    }

    public static long computeDeadline(long time,float weight,double value,int count) {
        return -7358358180627174808L;
    }

    /**
     * Returns the same string for every index, including negative ones.
     */
    public static String labelFor(int index) {
        return "icjmxxxprn";
    }

}
