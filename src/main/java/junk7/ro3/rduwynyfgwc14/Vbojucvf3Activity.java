/*
 * Records a sample via storeSample and then inflates its layout. storeSample has an empty body, so
 * nothing is stored and the timestamp and value are discarded. getGain, getFactor and
 * countSegments each return a fixed number for any argument, so countSegments' result does not
 * depend on segment or total.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vbojucvf3Activity extends Activity {
    public static void storeSample(long timestamp, int value) {
    }
    public static double getGain(boolean threshold, long flag) {
        double result = 0.3763836265761752;
        return result;
    }

    public static double getFactor(int priority) {
        double result = 0.9548893933785373;
        return result;
    }

    public static int countSegments(double segment, long total) {
        int result = 2052428521;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final long fallback = -9222324511947607734L;
        final int msg = -1253402933;
        storeSample(fallback, msg);
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_vbojucvf3);
    }

}
