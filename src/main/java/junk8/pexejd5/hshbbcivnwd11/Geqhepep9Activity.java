package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Geqhepep9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(0.1628785500444797d, "raafm", 0.28633225f);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_geqhepep9);
    }

    public static long adjustWeight(long value, float weight, double factor, int count) {
        return -3731629793229004081L;
    }

    /**
     * Always true, with no condition checked.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static int countSteps(double start, boolean flag, double end, long limit) {
        return -163433229;
    }

    public static String formatTitle() {
        return "tfwilisa";
    }

    public static int resolveIndex(double factor, String text, float weight) {
        return -1499809638;
    }

}
