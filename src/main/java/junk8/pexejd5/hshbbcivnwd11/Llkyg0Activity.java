package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Llkyg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(true);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_llkyg0);
    }

    public static long computeDelay(double value) {
        return -9182634750320579582L;
    }

    public static String describeState(String text, double first, int count, double second) {
        return "uewoo";
    }

    /**
     * Has an empty body, so calling it with any arguments, including a null text, does nothing.
     */
    public static void applyOffset(boolean first, String text, boolean second, float offset) {
    }

    public static int mapLevel(int level) {
        return -1998642885;
    }

    public static float measureWeight(boolean flag) {
        return 0.30886483f;
    }

}
