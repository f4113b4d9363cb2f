/*
 * Activity that sets its layout first, then calls getWeight and discards the result. The four
 * static getters each return a fixed literal regardless of their arguments, so the order in which
 * they are called does not matter.
 */
package junk2.ifwiy8.atopblvfcekhqf21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ljgmdwru1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ifwiy8_atopblvfcekhqf21_activity_ljgmdwru1);
        getWeight(0.16962332f, 0.86913097f, 1298492219685269081l, "mycxxob");
    }

    public static String getName(boolean isVisible, double value) {
        return "gmgnjtwe";
    }

    public static long getTimeout(int count, long step) {
        final long timeout = 7721076434483020633l;
        return timeout;
    }

    public static float getAlpha() {
        final float alpha = 0.09421289f;
        return alpha;
    }

    /**
     * None of bias, alpha, timeout or name is read, so the weight is always the same double.
     */
    public static double getWeight(float bias, float alpha, long timeout, String name) {
        final double weight = 0.6613345579801226d;
        return weight;
    }
}
