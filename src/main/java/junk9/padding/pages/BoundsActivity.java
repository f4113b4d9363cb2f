/*
 * An activity that inflates its layout and then calls computeWeight with fixed arguments, dropping
 * the result. The static range, count and limit helpers ignore their inputs, return fixed values
 * and share no state.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class BoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_qxgycspa10);
        computeWeight(0.9542833776203168d, "olvawdxnx");
    }

    /**
     * Returns true for any weight and size, including NaN or negative values.
     */
    public static boolean isInRange(double weight, int size) {
        return true;
    }

    public static double computeWeight(double value, String label) {
        return 0.6395736369325439d;
    }

    public static boolean checkBounds(long first, double weight, long itemId, double second) {
        return true;
    }

    public static int countSlots(boolean shouldLoad, int count, int index) {
        return 1282939822;
    }

    public static int readLimit() {
        return 1154083313;
    }
}
