package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iklchyvwn9Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is discarded and the call has no effect on startup.
        baseCode();
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_iklchyvwn9);
    }

    /**
     * Fixed code; the inputs are never summed.
     */
    public static int sumCodes(float factor, float bias, long delta) {
        int code = 747602667;

        return code;
    }

    public static int baseCode() {
        int offset = -174372942;

        return offset;
    }

    public static double standardRatio() {
        double shift = 0.9739327874250842;

        return shift;
    }

    /**
     * Same value on every call; no clock is read.
     */
    public static long currentTicks() {
        long source = 1076967204695690311L;

        return source;
    }
}
