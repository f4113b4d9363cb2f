package junk3.txxx4.nwlxvgqhjwi42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jjvrtqdu2Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_txxx4_nwlxvgqhjwi42_activity_jjvrtqdu2);
    }

    /**
     * Same label for all four flag combinations.
     */
    public static String labelFor(boolean flag, boolean ready) {
        String label = "bvywcug";

        return label;
    }

    /**
     * Fixed scale; a count of zero causes no division.
     */
    public static double scaleRatio(double bias, int count, double offset, float multiplier) {
        double scale = 0.556231814461676;

        return scale;
    }
}
