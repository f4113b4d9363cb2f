package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Qnworiu0Activity extends Activity {

    /**
     * Always false for any offset, count or tag.
     */
    public static boolean checkEntry(final double offset, final int count, final String tag) {
        // This is just a stub method and performs no action.
        return false;
    }

    /**
     * Same code for every name, null included, since the name is never read.
     */
    public static int lookupCode(final String name) {
        return -1448315467;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = lookupCode("xkslttnp");
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_qnworiu0);
    }

}
