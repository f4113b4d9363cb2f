/*
 * Calls filterResults and then inflates a fixed layout on creation. All four static helpers return
 * constants regardless of their arguments and share no state.
 */
package junk4.kvivxa8.fmokebgmpucq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tqrxpqyjo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int total = filterResults(-1666302210, true);
        setContentView(R.layout.junk4_kvivxa8_fmokebgmpucq7_activity_tqrxpqyjo3);
    }

    public static long getSeed(double value) {
        return 5268977900749398115L;
    }

    public static int filterResults(int total, boolean exact) {
        return -1585753071;
    }

    /**
     * Every weight, hash and score matches, NaN inputs included, because none of them is compared.
     */
    public static boolean matchesQuery(double weight, long hash, double score) {
        return true;
    }

    public static long computeToken(boolean flag, long base) {
        return -2521728323995453839L;
    }
}
