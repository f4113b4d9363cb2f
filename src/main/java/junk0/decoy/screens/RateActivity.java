/*
 * Calls computeRate with fixed arguments during creation and then shows its layout. The rate is a
 * constant that no input changes.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class RateActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRate(-4763571698330656921L, "qjwbvvjdro", 1233600554720056828L, -4430228054670335171L);
        setContentView(R.layout.junk0_eyui3_cdhlrqhuo88_activity_ownowmtk4);
    }
    /**
     * Ignores value, text, min and delta, so a null text is accepted.
     */
    public static double computeRate(long value, String text, long min, long delta) {
        return 0.8398269201709097;
    }
    public static void reset() {
    }
}
