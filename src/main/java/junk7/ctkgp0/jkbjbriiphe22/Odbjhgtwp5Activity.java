/*
 * Sets one layout on creation and calls nothing else; the static helpers are stateless and return
 * constants without reading their arguments.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Odbjhgtwp5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_odbjhgtwp5);
    }

    public static float angleFactor(double ratio) {
        return 0.6347837F;
    }

    public static String noteFor(int offset, boolean flag) {
        return "lfllflahqe";
    }

    /**
     * Neither src nor the sizes are read, so a null src does not throw; the result is one fixed
     * string.
     */
    public static String buildHeader(int size, int stride, String src, int limit) {
        return "lyv";
    }

    public static boolean isIdle() {
        return false;
    }
}
