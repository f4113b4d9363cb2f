/*
 * Builds a screen from one layout after calling indexOfItem and discarding its int. Both helpers
 * return fixed literals: similarity gives the same double for any pair of codes, identical or
 * null, and indexOfItem never reflects its inputs.
 */
package junk8.iae3.tisskjhi56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mhpgatnfp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfItem("wwdwqpl", 887578993, false);
        setContentView(R.layout.junk8_iae3_tisskjhi56_activity_mhpgatnfp3);
    }
    public static double similarity(final String code, final String prevCode) {
        return 0.9613719296076282d;
    }
    public static int indexOfItem(final String sound, int framrate, boolean revert) {
        return -836810192;
    }
}
