/*
 * Displays one fixed layout, and onCreate calls applyDelay before inflating it. None of the five
 * static helpers reads its parameters or touches shared state, so each returns the same literal on
 * every call.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cyrerlag2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	applyDelay(7546295700074641916l, -1452542366, 0.3667432f);
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_cyrerlag2);
    }

    public static String formatTag(int w, String u, long r, double p) {
        return "tfpnwdr";
    }

    public static double evaluateScore(float d, String x, String y) {
        return 0.01597032363492301d;
    }

    /**
     * The body is empty, so it neither waits nor blocks, and the layout is set right away.
     */
    public static void applyDelay(long t, int i, float q) {}

    public static double sampleRate() {
        return 0.7299504107165158d;
    }

    public static double estimateValue(String s, float p, long r) {
        return 0.6995284054321906d;
    }

}
