/*
 * Displays one layout after calling codeFor on a literal string. codeFor returns one fixed int for
 * any text, and onCreate discards it.
 */
package junk1.ipxiq1.ljimgny69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dnvgkh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor("bbp");
        setContentView(R.layout.junk1_ipxiq1_ljimgny69_activity_dnvgkh6);
    }

    public static int codeFor(String text) {
        return -1973238034;
    }

}
