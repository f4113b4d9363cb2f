/*
 * Screen that calls limitFor with a fixed id and ratio before setting its layout and drops the
 * result; every static helper returns a constant, and none reads its arguments or any field.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limitFor(3024252250912270110L, 0.4562568056085392);
        setContentView(R.layout.junk2_aa4_ivbtepffcob12_activity_qfwurpj6);
    }

    public static double ratioFor(String label) {
        return 0.9176010807323127;
    }

    public static float limitFor(long id, double ratio) {
        return 0.8614328f;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Gives the same gauge for any total, step and count, including a zero step or count, since no
     * division happens.
     */
    public static float gaugeFor(double total, int step, int count) {
        return 0.5899161f;
    }

    public static String modeTag(boolean lower, boolean upper, boolean mix) {
        return "bthh";
    }
}
