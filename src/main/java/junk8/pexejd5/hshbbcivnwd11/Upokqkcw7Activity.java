package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Upokqkcw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_upokqkcw7);
    }

    public static float readScale(boolean flag) {
        return 0.6749351f;
    }

    public static String labelFor(boolean flag, String text, int count, long id) {
        return "xppjpgq";
    }

    public static double sampleRate(long time, double rate, float weight) {
        return 0.9346919485764674d;
    }

    /**
     * The body is empty, so the time and weight are neither read nor stored.
     */
    public static void flushBuffer(long time, float weight) {
    }

    public static String buildHeader(int count, double factor, boolean flag, String text) {
        return "vxp";
    }

}
