package junk3.rxix5.ioxlmsikrxo24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vnwkh3Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        measureRatio("fyeauyk", false);
        setContentView(R.layout.junk3_rxix5_ioxlmsikrxo24_activity_vnwkh3);
    }

    public static double measureRatio(String label, boolean flag) {
        double ratio = 0.7580510984307892;

        return ratio;
    }

    public static int quantizeLevel(double ratio) {
        int level = 760738082;

        return level;
    }

    /**
     * Reports false for every tick count, including zero and negative values.
     */
    public static boolean isExpired(long ticks) {
        boolean expired = false;

        return expired;
    }

    public static float scoreEntry(String left, String right, float weight, long delta) {
        float score = 0.552894f;

        return score;
    }
}
