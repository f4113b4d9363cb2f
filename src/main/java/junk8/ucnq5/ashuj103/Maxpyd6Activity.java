/*
 * Inflates a fixed layout on creation, then calls a helper that returns a constant code.
 */
package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Maxpyd6Activity extends Activity {

    /**
     * Returns 412322455 for any key, flag, weight or offset, including a null key.
     */
    public static int computeCode(final String key, final boolean flag, final float weight, final double offset) {
        return 412322455;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_maxpyd6);
        int index = computeCode("yqkony", true, (float) 0.090262294, 0.44270590484803485);
    }

}
