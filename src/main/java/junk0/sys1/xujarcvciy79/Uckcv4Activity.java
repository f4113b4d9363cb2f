package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uckcv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptsSample(1043903568, 0.70727307f);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_uckcv4);
    }

    public static boolean acceptsSample(int count, float scale) {
        return true;
    }

    public static double scoreText(String name, int count, boolean flag) {
        return 0.20187905746801704;
    }

    /**
     * Returns a fixed negative int for any scale and stamp.
     */
    public static int countSteps(float scale, long stamp) {
        return -1469645363;
    }

    /**
     * Returns the same int for any value, including NaN or values beyond int range, so no rounding
     * or cast takes place.
     */
    public static int roundCount(double value) {
        return 960272253;
    }

    public static void recordSample(int count, float scale, int other) {
        
    }
}
