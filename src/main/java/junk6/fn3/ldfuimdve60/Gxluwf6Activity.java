/*
 * Android activity that only inflates its layout in onCreate; its two static helpers, tagOf and
 * version, each return a fixed value and are not called here.
 */
package junk6.fn3.ldfuimdve60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gxluwf6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_fn3_ldfuimdve60_activity_gxluwf6);
    }

    public static String tagOf(boolean flag, double first, double second) {
        return "febeqj";
    }

    public static int version() {
        return -2088088087;
    }

}
