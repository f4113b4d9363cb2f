/*
 * An activity whose onCreate calls checkFlags before setting its layout. Both static checks ignore
 * their inputs and return true.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, and checkFlags always returns true.
        checkFlags(239073626, -8628199054043173641L, 0.020583391f);
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_jvncfpk9);
    }

    public static boolean checkFlags(int count, long seedValue, float value) {
        return true;
    }

    public static boolean checkPair(boolean first, boolean second) {
        return true;
    }
}
