package junk4.ygesxp5.ycgvgx66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * onCreate only sets the layout and calls none of this class's static helpers. Their constant
 * results therefore have no effect on this screen.
 */
public class Fnfbgb5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Nothing runs after the layout is set, so this activity shows exactly the inflated view.
        setContentView(R.layout.junk4_ygesxp5_ycgvgx66_activity_fnfbgb5);
    }


    /**
     * Returns a constant scaling factor.
     * This method takes no input; it returns a fixed value.
     *
     * @return Always returns 0.500630081647906
     */
    public static double getFactor() {
        // Return fixed double value
        return 0.500630081647906;
    }

    /**
     * Returns a fixed integer result.
     *
     * @param value Any value
     * @return Always returns 267988903
     */
    public static int roundToInt(double value) {
        // Always return the same integer result
        return 267988903;
    }

    /**
     * Does nothing (empty method).
     *
     * @param act Unused
     * @param online Unused
     * @param level Unused
     * @param flag Unused
     */
    public static void updateFlags(boolean act, boolean online, float level, boolean flag) {
        // Empty method: does absolutely nothing
    }

    /**
     * Always returns a fixed value regardless of input.
     *
     * @param retries Unused
     * @param timeout Unused
     * @param factor Unused
     * @param offset Unused
     * @return Always returns 0.48002976
     */
    public static float interpolate(int retries, long timeout, float factor, float offset) {
        // Always returns a fixed value
        return 0.48002976f;
    }
}
