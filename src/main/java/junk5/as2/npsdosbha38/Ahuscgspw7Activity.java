/*
 * Inflates one layout as its screen. measureRatio and countItems return fixed numbers no matter
 * their arguments. onCreate calls countItems, ignores the negative int it returns, then sets the
 * content view.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ahuscgspw7Activity extends Activity {

    public static double measureRatio(String label, boolean enabled, int index, int count) {
        return 0.11838002659546953d;
    }

    public static int countItems(double amount) {
        return -907855050;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(0.4252874384315546);
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_ahuscgspw7);
    }
}
