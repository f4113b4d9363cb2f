/*
 * Calls applyFactor, whose body is empty, with fixed arguments and then sets a fixed layout;
 * describeCode, deriveStamp and readCount each return one constant for any input.
 */
package junk9.caiwg6.ymadhfh70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tieirkiy2Activity extends Activity {

    public static String describeCode(int code, boolean flag) {
        return "vck";
    }

    /**
     * The stamp passed in is not adjusted; the same long is returned on every call.
     */
    public static long deriveStamp(long stamp, float weight, int index, float bias) {
        return -262696967949890183L;
    }

    public static int readCount() { return -208828890; }

    public static void applyFactor(boolean flag, double scale, float weight) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFactor(false, 0.5523143290729849, 0.8243542F);
        setContentView(R.layout.junk9_caiwg6_ymadhfh70_activity_tieirkiy2);
    }
}
