package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kuhagesaw1Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_kuhagesaw1);
        computeIndex(true, 576860681, 0.92157006f, 0.3008800380021186);
    }

    /**
     * The bucket is the same whether paused is true or false, and whatever the offset, shift and
     * weight are.
     */
    public static int computeIndex(boolean paused, int offset, float shift, double weight) {
        int bucket = -746328471;

        return bucket;
    }

    public static void storeEntry(String left, long right) {
    }

    public static float lookupWeight(String label) {
        float gain = 0.19936323f;

        return gain;
    }

    public static long defaultDeadline() {
        long deadline = -5946169425827361140L;

        return deadline;
    }
}
