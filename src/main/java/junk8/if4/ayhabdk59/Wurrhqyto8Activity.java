/*
 * Calls selectMode before showing a single layout and discards the mode string. Both helpers
 * ignore their parameters, so selectMode returns the same string whether stochastic is true or
 * false, and ratioValue gives one double for any time grid.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wurrhqyto8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(0.0849552479228497d, 0.79460573f, true, 0.7681767f);
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_wurrhqyto8);
    }
    public static double ratioValue(long speedFactor, final String timeGrid, float stageFactor, float rotateFactor) {
        return 0.7632728830139238d;
    }
    public static String selectMode(double orbitFactor, float adaptiveRate, boolean stochastic, float clipFactor) {
        return "smuf";
    }
}
