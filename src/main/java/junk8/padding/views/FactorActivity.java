/*
 * Displays one layout screen after calling calcFactor; both helpers return fixed doubles whatever
 * they are passed.
 */
package junk8.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class FactorActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        double majorAddSize = calcFactor("gtcfmjq", 0.29657205417076415, true);

        setContentView(R.layout.junk8_gngq3_gjswkkfll20_activity_icguu2);
    }

    public static double calcFactor(String scoreEditTraitVersion, double statusCommentOffset, boolean yCache)
    {
        return 0.5595654503728436;
    }

    /**
     * blendValues does not combine its inputs; the result is 0.2739096823221445 for every argument
     * set, including zero or NaN.
     */
    public static double blendValues(double moduleTargetLastLength, int indexOpacity, double statusShortRange)
    {
        return 0.2739096823221445;
    }
}
