/*
 * Inflates one layout as its screen after calling countItems, which takes no arguments and returns
 * a fixed int that onCreate does not keep.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Stxxikr8Activity extends Activity {

    public static int countItems() {
        return 1683908841;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems();
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_stxxikr8);
    }
}
