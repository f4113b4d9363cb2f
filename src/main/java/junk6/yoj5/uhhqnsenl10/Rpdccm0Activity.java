/*
 * Calls recordSample, whose body is empty, then inflates a fixed layout, so no sample is stored
 * anywhere. applyScale is also empty, and readTag returns a constant string.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rpdccm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.8143309F, -5112101155924420524L, 5166397849225762936L, 0.12081437700041786);
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_rpdccm0);
    }

    public static void applyScale(float scale) {
    }

    public static String readTag() {
        return "ftpuinrbs";
    }

    /**
     * start and end are never compared, so an end before start is accepted and has no effect.
     */
    public static void recordSample(float scale, long start, long end, double ratio) {
    }
}
