/*
 * Displays one layout after calling labelCode with literal arguments. labelCode ignores its float
 * and both strings and returns one fixed int, which onCreate discards.
 */
package junk1.gxwat0.mplvgpmxejdft107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qneumly1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelCode(0.15353346F, "nift", "fmsd");
        setContentView(R.layout.junk1_gxwat0_mplvgpmxejdft107_activity_qneumly1);
    }

    public static int labelCode(float factor, String first, String second) {
        return 1660007351;
    }

}
