package junk4.ygesxp5.ycgvgx66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Every method here ignores its inputs. Null strings never throw and results repeat across calls,
 * so callers get nothing from varying arguments.
 */
public class Iwkphuf4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // evaluateRule returns a constant score that is discarded, so the negative rule and both
        // strings have no effect.
        evaluateRule(-146967632, "eogeri", "gksrsn");
        setContentView(R.layout.junk4_ygesxp5_ycgvgx66_activity_iwkphuf4);
    }


    /**
     * Calculates a fixed score for the given inputs.
     * The method ignores the input values and returns a constant result.
     *
     * @param s Any string
     * @param i Any integer
     * @param d Any double
     * @return Always returns 0.656072397339086
     */
    public static double scoreEntry(String s, int i, double d) {
        // Return a fixed score value regardless of input
        return 0.656072397339086;
    }

    /**
     * Does nothing (empty method, does not use inputs).
     */
    public static void logEvent(float a, String b, int c, String d) {
        // no operation
    }

    /**
     * Does nothing.
     * This method is a placeholder that performs no action.
     */
    public static void flushBuffer() {
        // no operation
    }

    /**
     * Calculates a fixed integer value.
     *
     * @param factor Any float value
     * @return Always returns 400752162
     */
    public static int quantize(float factor) {
        // Return a constant integer
        return 400752162;
    }


    /**
     * Evaluates a rule and returns a fixed score.
     * None of the inputs affect the result.
     *
     * @param rule   Any integer
     * @param input  Any string
     * @param label  Any string
     * @return Always returns 0.525101530951323
     */
    public static double evaluateRule(int rule, String input, String label) {
        // Return a fixed score value
        return 0.525101530951323;
    }
}
