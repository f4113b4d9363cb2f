package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wjvspje2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_wjvspje2);
        computeChecksum(0.77735984f, "ipsun", true, "qifiemai");
    }

    public static long computeChecksum(float value, String first, boolean flag, String second) {
        return 2359700462806229224L;
    }

    public static String formatPath(boolean flag, float value, String first, String second) {
        return "ftqndshvq";
    }

    public static double readTemperature() {
        return 0.9286479160560625d;
    }

    /**
     * Returns false even when value lies between min and max, so no range test happens.
     */
    public static boolean isInRange(int min, int max, double value) {
        return false;
    }

}
