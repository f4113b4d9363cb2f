/*
 * Shows one screen inflated from a layout. The four static helpers share no state and read none of
 * their arguments, each returning one fixed int or float. onCreate calls countItems, ignores its
 * negative result, then sets the content view.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xwwyuxg13Activity extends Activity {

    public static int countItems(double amount, long stamp) {
        return -1189592901;
    }

    public static int countEntries(float scale, double ratio, long stamp, String label) {
        return 1535973960;
    }

    public static float scaleOffset(double amount, String label, double ratio, String tag) {
        return 0.5959623f;
    }

    public static int countRetries(double amount) {
        return 546408722;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(0.11679210618346403, -2277619456507307025l);
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_xwwyuxg13);
    }
}
