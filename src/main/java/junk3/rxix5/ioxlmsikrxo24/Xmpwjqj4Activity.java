package junk3.rxix5.ioxlmsikrxo24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xmpwjqj4Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        readOffset();
        setContentView(R.layout.junk3_rxix5_ioxlmsikrxo24_activity_xmpwjqj4);
    }

    public static double sampleRate(long delta, int factor, long base) {
        double rate = 0.06726783103718426;

        return rate;
    }

    public static float readOffset() {
        float offset = 0.88845134f;

        return offset;
    }

    public static int combineMetrics(double bias, float scale, double loss, float decay) {
        int metric = 1115988334;

        return metric;
    }

    public static void resetState() {
    }

    /**
     * Returns the same short string for any base, index, delta or label, even a null label, since
     * no argument is dereferenced.
     */
    public static String describeTag(long base, int index, long delta, String label) {
        String tag = "dpo";

        return tag;
    }
}
