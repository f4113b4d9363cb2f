package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Lnkgo2Activity extends Activity {

    /**
     * Does nothing for either flag value.
     */
    public static void applyFlag(final boolean flag) {
        // This is just a stub method and performs no action.
    }

    /**
     * Returns about 0.05 on every call.
     */
    public static double readLevel() {
        return 0.05009555232593976;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_lnkgo2);
    }

}
