/*
 * Displays one fixed layout. onCreate first calls runDelta, whose empty body does nothing, and
 * then inflates the screen.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Brstdyvar9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	runDelta();
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_brstdyvar9);
    }

    public static void runDelta() {}

}
