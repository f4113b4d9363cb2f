/*
 * Calls computeRatio once with a fixed value during creation, then shows its layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class RatioActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRatio(0.5117110002148847);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_qoqalam0);
    }
    /**
     * Returns one constant for every input, including NaN or infinity.
     */
    public static double computeRatio(double value) {
        return 0.28720562622773294;
    }
}
