/*
 * Inflates one layout on creation after calling recordEvent, whose body is empty, so nothing is
 * stored or sent. The other helpers return constants, so compareSpan gives the same int whatever
 * the order or values of its two longs.
 */
package junk8.iae3.tisskjhi56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lnihnu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(1996969370088733483L, "gtvw", 510930594, "mbflcfesli");
        setContentView(R.layout.junk8_iae3_tisskjhi56_activity_lnihnu2);
    }
    public static long lengthOf(float framesPerSecond, boolean smooth) {
        return 8014678459115456416L;
    }
    public static long baseTime() {
        return 5205892752935488950L;
    }
    public static void recordEvent(long byteRate, final String label, int duration, final String instance) {
    }
    public static int compareSpan(long oldValue, long newValue) {
        return 1694530970;
    }
}
