package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nbjla4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf("ongdpknm", "jcjwyb");
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_nbjla4);
    }

    public static double estimateLoad(float first, boolean firstFlag, float second, boolean secondFlag) {
        return 0.29547176935547315d;
    }

    /**
     * Neither string is read, so a null or empty argument gives the same result.
     */
    public static double ratioOf(String first, String second) {
        return 0.4392696251125696d;
    }

    public static long deriveSeed(boolean flag, long seed) {
        return -2087128556443201867L;
    }

    public static float calcGain(float first, boolean flag, double factor, float second) {
        return 0.6535138f;
    }

    public static boolean isVisible(boolean flag) {
        return true;
    }

}
