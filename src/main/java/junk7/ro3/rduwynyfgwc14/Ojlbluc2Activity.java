/*
 * Checks isAllowed with a float, an int, a string and a double before inflating its layout.
 * isAllowed returns false and isPending returns true for any inputs. So the stored result is false
 * on every launch, and the layout is set either way.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ojlbluc2Activity extends Activity {
    public static boolean isAllowed(float ratio, int window, String text, double version) {
        boolean result = false;
        return result;
    }

    public static boolean isPending(long window, int count) {
        boolean result = true;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float count = 0.83050126f;
        final int delta = 2135481148;
        String level = "sdewrpwp";
        final double duration = 0.21250984374887572;
        boolean result = isAllowed(count, delta, level, duration);
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_ojlbluc2);
    }

}
