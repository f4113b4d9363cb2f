/*
 * Android activity that calls sample, which returns a constant float for any long, then sets its
 * layout; the float is not kept.
 */
package junk5.wkotko9.vevvm58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kvdsygx7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Kvdsygx7Activity.sample(7449787979140448910L);
        setContentView(R.layout.junk5_wkotko9_vevvm58_activity_kvdsygx7);
    }

    public static float sample(long value) {
        return 0.1469152F;
    }

}
