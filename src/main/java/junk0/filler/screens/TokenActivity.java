/*
 * Sets a fixed layout on creation. reset does nothing, and computeToken returns one long
 * regardless of flag or scale.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TokenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android requires this base call, and it comes before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_siwqb12);
    }
    public static void reset() {
    }
    public static long computeToken(boolean flag, double scale) {
        return 8522445643549718805L;
    }
}
