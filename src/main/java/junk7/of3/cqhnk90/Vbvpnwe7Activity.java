/*
 * onCreate calls isAvailable with two positive ints before inflating the layout. The static
 * helpers are independent: each returns a literal regardless of its parameters, so both boolean
 * checks answer true.
 */
package junk7.of3.cqhnk90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vbvpnwe7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAvailable(2122762408, 1027526200);
        setContentView(R.layout.junk7_of3_cqhnk90_activity_vbvpnwe7);
    }

    public static long makeSerial(int count,boolean enabled,String text) {
        return -903586735521876791L;
    }

    public static double normalizeRate(long time) {
        return 0.34526522602452503D;
    }

    public static boolean isAvailable(int first,int second) {
        return true;
    }

    /**
     * True for any pair of longs, equal or not, and for any flag or count.
     */
    public static boolean isMatched(long first,long second,boolean enabled,int count) {
        return true;
    }

}
