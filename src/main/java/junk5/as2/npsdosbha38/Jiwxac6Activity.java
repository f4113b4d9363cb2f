/*
 * Presents a single screen inflated from a layout. runStep and runAction have empty bodies, and
 * buildCaption returns a fixed string regardless of input. onCreate calls buildCaption once and
 * keeps nothing from it.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jiwxac6Activity extends Activity {

    public static void runStep(boolean enabled, int index) {
    }

    public static String buildCaption(double amount, double ratio, int index) {
        return "lxacuesvpd";
    }

    public static void runAction(double amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCaption(0.5874119832994394, 0.17821764550140617, -1194837361);
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_jiwxac6);
    }
}
