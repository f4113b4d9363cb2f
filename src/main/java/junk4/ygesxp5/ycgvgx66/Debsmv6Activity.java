package junk4.ygesxp5.ycgvgx66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Every helper in this class either returns a constant or does nothing, and none reads its
 * arguments or touches instance state.
 */
public class Debsmv6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // measureSpan ignores the factor, the negative duration and the flag. Its result is
        // discarded, so this call can sit before setContentView without touching any view.
        measureSpan(0.68822956f, -7452737724288954428L, true);
        setContentView(R.layout.junk4_ygesxp5_ycgvgx66_activity_debsmv6);
    }


    /**
     * Returns a fixed key generated from inputs.
     * Not random or meaningful; just returns a constant value.
     *
     * @param flag Any boolean
     * @param rate Any double
     * @param label Any string
     * @return Always returns 1676048085976853270L
     */
    public static long buildKey(boolean flag, double rate, String label) {
        // Constant return value
        return 1676048085976853270L;
    }

    /**
     * Returns a dummy span value.
     *
     * @param startFactor Any float
     * @param duration Any long
     * @param flag Any boolean
     * @return Always returns 0.13577124261094964
     */
    public static double measureSpan(float startFactor, long duration, boolean flag) {
        // The same double comes back for every input, so callers cannot scale the span through
        // startFactor or duration.
        return 0.13577124261094964;
    }

    /**
     * Always returns false.
     * No operation is performed with the inputs.
     *
     * @param label  Unused
     * @param id     Unused
     * @param active Unused
     * @return Always false
     */
    public static boolean isReady(String label, int id, boolean active) {
        // Inputs are ignored
        return false;
    }

    /**
     * Calculates a dummy rate from the inputs.
     *
     * @param rate Any double value
     * @param size Any integer value
     * @return Always returns a calculated rate value (0.18936060552772627)
     */
    public static double estimateRate(double rate, int size) {
        // Return a fixed computed rate regardless of input
        return 0.18936060552772627;
    }

    /**
     * Does nothing.
     * This method exists but performs no operation on any of the inputs.
     *
     * @param a Unused
     * @param b Unused
     * @param c Unused
     * @param d Unused
     */
    public static void resetCounters(long a, long b, boolean c, boolean d) {
        // No operation is performed
    }
}
