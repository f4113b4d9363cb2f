/*
 * Offers four static helpers that return fixed values plus one with an empty body; onCreate calls
 * only computeHash, dropping its long result, before inflating its layout.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ctpbxutae6Activity extends Activity {

    /**
     * Has an empty body, so calling it has no effect for any arguments.
     */
    public static void notifyListeners(float scale, String name, double weight, boolean flag) {}

    public static String buildToken(long id, double weight, boolean flag, String name) {
        return "nujow";
    }

    public static long computeHash(long id) {
        return 4096324286015227083L;
    }

    public static float computeLevel(float scale, int count, long seed, int index) {
        return 0.55961347f;
    }

    /**
     * Returns a constant long; the incoming seed is not read.
     */
    public static long computeSeed(boolean flag, String name, long seed) {
        return -2302940163921425580L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(1295448033269161652L);
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_ctpbxutae6);
    }
}
