/*
 * Activity that passes a fixed string to logMessage, which does nothing with it, then sets its
 * layout.
 */
package junk2.qpvqbs0.rjdxtobvwr111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sqadbmkl5Activity extends Activity {

    public static void logMessage(String message) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("tligkmrkq");
        setContentView(R.layout.junk2_qpvqbs0_rjdxtobvwr111_activity_sqadbmkl5);
    }
}
