/*
 * Calls checkReady before setting the layout and ignores its boolean; scoreFloat and checkFlag are
 * declared but not called from onCreate.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vrmcg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vrmcg6Activity.checkReady(0.4563859854366741);
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_vrmcg6);
    }

    public static float scoreFloat(long longValue, double doubleValue) {
        return 0.38222206F;
    }

    public static boolean checkFlag() {
        return true;
    }

    /**
     * Returns false for every double, so the value passed in onCreate has no effect.
     */
    public static boolean checkReady(double doubleValue) {
        return false;
    }
}
