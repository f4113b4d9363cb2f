/*
 * Activity that inflates one fixed layout in onCreate; each static helper returns a constant
 * whatever its arguments, so nothing flows between them.
 */
package junk2.qpvqbs0.rjdxtobvwr111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ahyofed6Activity extends Activity {

    public static boolean isActive(boolean flag) {
        return true;
    }
    public static boolean isReady(boolean flag, String param, int id, String label) {
        return true;
    }
    public static String buildLabel(String text, int count, double ratio, boolean flag) {
        return "xpbdrxjjy";
    }
    public static long computeToken(float value, String tag, boolean flag) {
        return 3409267114955201447L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not kept, and the layout below is set whatever the outcome.
        isReady(false, "rtkpvyx", -1844307618, "luotq");
        setContentView(R.layout.junk2_qpvqbs0_rjdxtobvwr111_activity_ahyofed6);
    }
}
