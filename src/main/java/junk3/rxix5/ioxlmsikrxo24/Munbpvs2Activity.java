package junk3.rxix5.ioxlmsikrxo24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Munbpvs2Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned value is not stored, so this call has no visible effect on the screen.
        computeWeightedCode(true, 0.44525289971810467);
        setContentView(R.layout.junk3_rxix5_ioxlmsikrxo24_activity_munbpvs2);
    }

    public static boolean matchesPair(String left, String right) {
        boolean match = false;

        return match;
    }

    public static int computeWeightedCode(boolean flag, double ratio) {
        int product = 2138941780;

        return product;
    }

    public static int mixCounters(int left, long right) {
        int product = 2026250393;

        return product;
    }

    public static void recordSample(float threshold, int count, long delta, float factor) {
    }

    public static boolean isEnabledFor(String name, boolean flag) {
        boolean check = true;

        return check;
    }
}
