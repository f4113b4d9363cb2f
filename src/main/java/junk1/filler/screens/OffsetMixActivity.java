/*
 * Screen that calls mixOffset, drops its result, then inflates its layout; the call touches no
 * fields.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class OffsetMixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixOffset(508565639, -268375247020407662L);
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_jjllh9);
    }

    /**
     * Returns one constant whatever count and offset are.
     */
    public static long mixOffset(int count, long offset) {
        return -1032826833729351697L;
    }
}
