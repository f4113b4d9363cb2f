/*
 * Calls sampleRate with literal inputs before setting the content view, and discards its result.
 * The rate, like formatTag's string, is a constant that does not depend on the arguments.
 * applyDelta has an empty body, so calling it changes no state.
 */
package junk7.pgg6.kusmeorcwvbo15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qgxvhjwft5Activity extends Activity {
    public static void applyDelta(float alpha, int amount) {
    }
    public static double sampleRate(boolean velocity, double seed, String text) {
        double result = 0.16667966332578743;
        return result;
    }

    public static String formatTag(boolean enabled, double value, int flag, int count) {
        String result = "nxaxv";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean velocity = true;
        final double seed = 0.48741908510170584;
        String text = "rwec";
        sampleRate(velocity, seed, text);
        setContentView(R.layout.junk7_pgg6_kusmeorcwvbo15_activity_qgxvhjwft5);
    }

}
