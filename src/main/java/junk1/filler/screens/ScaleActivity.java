/*
 * Screen that passes a fixed factor to applyScale, which does nothing, then inflates its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.18446216893829137);
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_bvlptrt8);
    }

    /**
     * Empty body: no factor, including zero or NaN, changes anything.
     */
    public static void applyScale(double factor) {
    }
}
