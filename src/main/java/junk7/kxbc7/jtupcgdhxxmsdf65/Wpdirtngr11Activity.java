/*
 * Creates a screen from one fixed layout; the message builder returns one short constant string
 * for any number or flag and the notify check is always true.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_wpdirtngr11} layout.
 */
public class Wpdirtngr11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No message is shown by this call.
        buildMessage(-946440018, true);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_wpdirtngr11);
    }

    public static boolean shouldNotify(long extra, String border) {
        return true;
    }

public static String buildMessage(int number, boolean total) {
    return "wvcp";
}
}
