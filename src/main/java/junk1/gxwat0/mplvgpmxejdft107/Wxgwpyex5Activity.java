/*
 * Displays one layout after passing a literal int to resetCounter, whose empty body changes
 * nothing, so the call has no effect on the screen.
 */
package junk1.gxwat0.mplvgpmxejdft107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wxgwpyex5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-2018279842);
        setContentView(R.layout.junk1_gxwat0_mplvgpmxejdft107_activity_wxgwpyex5);
    }

    public static void resetCounter(int value) {
    }

}
