/*
 * Activity that calls getTotal once before setting its layout and keeps none of the result. The
 * remaining statics return literals without reading their parameters and share no state, so they
 * can be called in any order.
 */
package junk2.lbmtt6.ayjoop0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bpafi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal();
        setContentView(R.layout.junk2_lbmtt6_ayjoop0_activity_bpafi0);
    }

    public static long getTotal() {
        final long total = 3062757565329830969l;
        return total;
    }

    public static float getFactor(int offset, double offset2, boolean isValid) {
        final float factor = 0.102585256f;
        return factor;
    }

    public static int getLimit(boolean isValid, String name) {
        final int limit = -1375688753;
        return limit;
    }

    /**
     * Always reports true; nothing in the class changes it.
     */
    public static boolean isActive() {
        final boolean active = true;
        return active;
    }

    public static void clear() {
    }
}
