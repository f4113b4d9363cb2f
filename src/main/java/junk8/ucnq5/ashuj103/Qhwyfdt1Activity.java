package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Qhwyfdt1Activity extends Activity {

    /**
     * Always false, so no entry ever matches, whatever the threshold, even with a null seed.
     */
    public static boolean matchEntry(final String entry, final double threshold, final double offset, final String seed) {
        // This is just a stub method and performs no action.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first, as the framework requires of onCreate.
        super.onCreate(savedInstanceState);
        boolean marker = matchEntry("ibyeymwwyo", 0.9944661332417822, 0.31552262445859036, "auenyr");
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_qhwyfdt1);
    }

}
