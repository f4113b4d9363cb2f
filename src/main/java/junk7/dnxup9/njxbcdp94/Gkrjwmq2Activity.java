/*
 * Calls readCount, discards the int, then inflates one layout; the other helpers either take no
 * input or ignore it, and return fixed values.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gkrjwmq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_gkrjwmq2);

    }

    public static int readCount() {
return -809413831;
    }

    public static String describeKind() {
return "dwrjfnieir"; 
    }

    /**
     * Returns true for all sixteen combinations of the four flags.
     */
    public static boolean testAll(boolean valid,boolean extra,boolean flag,boolean strict) {
return true;
    }
}
