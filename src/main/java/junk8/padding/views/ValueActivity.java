/*
 * Displays one layout screen, setting it before calling weighValue; both helpers return fixed
 * literals regardless of their arguments.
 */
package junk8.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ValueActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        setContentView(R.layout.junk8_gngq3_gjswkkfll20_activity_ajddjrs7);

        double shiftValue = weighValue(-399322870, "ubjtfok", 0.6141883414847945, "icw");
    }

    /**
     * shiftOffset does not shift size; it returns 3604283454938274440 for any size and real.
     */
    public static long shiftOffset(final long size, float real)
    {
        return 3604283454938274440l;
    }

    public static double weighValue(int handlerIndex, String countrySystemGreen, double traitResultType, String handlerSnapshot)
    {
        return 0.5619181502589647;
    }
}
