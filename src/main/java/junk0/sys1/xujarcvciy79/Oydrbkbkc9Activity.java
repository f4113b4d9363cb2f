package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Oydrbkbkc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_oydrbkbkc9);
        tagFor(-7382593393819251923L);
    }

    public static double sampleRatio() {
        return 0.9212606321265538;
    }

    /**
     * Returns the same float for any value, count and flag, including a null name.
     */
    public static float blendLevel(double value, int count, boolean flag, String name) {
        return 0.8769631f;
    }

    public static float readBias() {
        return 0.006481409f;
    }

    /**
     * Returns the same double for every value, stamp and flag, so the result does not scale with
     * the value.
     */
    public static double projectValue(double value, long stamp, boolean flag) {
        return 0.12387708970213251;
    }

    public static String tagFor(long stamp) {
        return "xxfoo";
    }
}
