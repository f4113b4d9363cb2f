/*
 * Screen that calls baseRate, ignores its constant, then inflates its layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk2_aa4_ivbtepffcob12_activity_vtjsufq5);
    }

    /**
     * Returns false for every id, label and seed, so no combination ever counts as matched; a null
     * label is not dereferenced.
     */
    public static boolean isMatched(long id, String label, long seed) {
        return false;
    }

    public static float baseRate() {
        return 0.5881248f;
    }
}
