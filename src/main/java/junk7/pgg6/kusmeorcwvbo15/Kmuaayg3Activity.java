/*
 * Inflates a fixed layout after asking scoreOf for a score. Both helpers return constants that
 * ignore their parameters, so the score and any mixValues result are the same for every input.
 */
package junk7.pgg6.kusmeorcwvbo15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kmuaayg3Activity extends Activity {
    /**
     * The text parameter is never read, so a null text gives the same result.
     */
    public static double scoreOf(String text, double weight) {
        double result = 0.9587419236234566;
        return result;
    }

    public static int mixValues(int value, int other, double factor, boolean ts) {
        int result = -182373430;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String n = "untra";
        double sum = 0.9733610732450202;
        double result = scoreOf(n, sum);
        setContentView(R.layout.junk7_pgg6_kusmeorcwvbo15_activity_kmuaayg3);
    }

}
