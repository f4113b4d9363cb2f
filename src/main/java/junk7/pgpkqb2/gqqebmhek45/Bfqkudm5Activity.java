/*
 * Passes two literal ints and a tag to averageOf before inflating the layout. averageOf ignores
 * all three, so no sum of the two ints is formed, no int overflow can arise, and the result is one
 * fixed double. isEnabled and pickIndex also return constants.
 */
package junk7.pgpkqb2.gqqebmhek45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bfqkudm5Activity extends Activity {
    public static boolean isEnabled(float ratio, boolean score, int count, double weight) {
        boolean result = false;
        return result;
    }

    public static int pickIndex(double scale, long seed, int count, long limit) {
        int result = -107407032;
        return result;
    }

    public static double averageOf(int first, int second, String tag) {
        double result = 0.852883817520462;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int total = -823696957;
        final int priority = -341837055;
        String tag = "itbu";
        final double now = averageOf(total, priority, tag);
        setContentView(R.layout.junk7_pgpkqb2_gqqebmhek45_activity_bfqkudm5);
    }

}
