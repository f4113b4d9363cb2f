/*
 * Screen that calls mixSeed before setting its layout and discards the long it returns; both
 * static helpers return fixed numbers.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(192884032, -7867710135477512682L, 0.782618f);
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_iihmhl7);
    }

    public static int countValue() {
        return 1586109948;
    }

    /**
     * None of count, seed or ratio reaches the result, so any inputs give the same long.
     */
    public static long mixSeed(int count, long seed, float ratio) {
        return 1927403709110984038L;
    }
}
