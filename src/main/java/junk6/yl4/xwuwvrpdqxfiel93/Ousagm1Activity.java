/*
 * Calls applyDelay, whose body is empty, before inflating a fixed layout, so the delay value has
 * no effect on timing. The read helpers return constants. resetCounters changes nothing, because
 * the class holds no fields.
 */
package junk6.yl4.xwuwvrpdqxfiel93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ousagm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(true, true, 5857271442609970959L);
        setContentView(R.layout.junk6_yl4_xwuwvrpdqxfiel93_activity_ousagm1);
    }

    public static float readWeight(boolean flag) {
        return 0.7295461F;
    }

    public static void resetCounters() {
    }

    public static void applyDelay(boolean flag, boolean flag2, long delay) {
    }

    public static String readLabel() {
        return "xbmq";
    }
}
