/*
 * Android activity that calls threshold, which returns a fixed float, before setting its layout;
 * scaleOf likewise returns one double for any long.
 */
package junk5.wkotko9.vevvm58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qksvu5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Qksvu5Activity.threshold();
        setContentView(R.layout.junk5_wkotko9_vevvm58_activity_qksvu5);
    }

    public static double scaleOf(long value) {
        return 0.204978905707473;
    }

    public static float threshold() {
        return 0.19879383F;
    }

}
