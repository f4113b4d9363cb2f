/*
 * Calls computeCode with constant arguments, then inflates the screen's layout. Both helpers
 * return fixed ints and hold no state.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class CodeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android's Activity contract requires this base call before other setup.
        super.onCreate(savedInstanceState);
        computeCode(0.3415464094748908, true, "rwdwgm");
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_jgrevxbv6);
    }
    public static int computeCode(double scale, boolean flag, String salt) {
        return 2009308953;
    }
    public static int computeLimit() {
        return -926054842;
    }
}
