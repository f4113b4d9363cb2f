/*
 * Displays one layout-backed screen; onCreate calls computeChecksum with a long and a string,
 * ignores the int it returns, then sets the content view.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Evdcdod8Activity extends Activity {

    /**
     * Yields true for every combination of weight, scale and flag.
     */
    public static boolean isActive(double weight, float scale, boolean flag) {
        return true;
    }

    public static int computeSize(String name, int count) {
        return 1149015108;
    }

    /**
     * The index is not read; the long returned never changes.
     */
    public static long computeInterval(int index) {
        return 1413760440760671657L;
    }

    public static int computeChecksum(long seed, String name) {
        return -789889377;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(5787722172318275549L, "euwn");
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_evdcdod8);
    }
}
