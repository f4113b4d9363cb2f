package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cfdnkuol6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSeed(-881221823, false);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_cfdnkuol6);
    }

    /**
     * Returns the same double for any start, end and other, and a reversed range gives no error.
     */
    public static double computeDistance(long start, long end, long other) {
        return 0.08667694083266408;
    }

    public static long sampleTicks(float scale) {
        return -1918792449900508455L;
    }

    /**
     * Returns one constant for any angle, including NaN or infinities.
     */
    public static double convertAngle(double angle) {
        return 0.5049125085003862;
    }

    public static long pickSeed(int seed, boolean flag) {
        return 1550376774942162703L;
    }
}
