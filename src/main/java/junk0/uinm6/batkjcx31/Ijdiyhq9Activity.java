/*
 * An Android screen that calls a static method with two doubles and two flags before showing its
 * layout. Of its three helpers, two have empty bodies and one returns a fixed string.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ijdiyhq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        flushBuffer(0.28326093453276036D, 0.3351469943114759D, true, false);
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_ijdiyhq9);

    }

    /**
     * Empty body: the title, message and priority are not shown or stored.
     */
    public static void notifyUser(String title, String message, int priority) {

    }
    public static String defaultMessage() {

        return "lswtononus";
    }
    public static void flushBuffer(double first, double second, boolean force, boolean sync) {

    }
}
