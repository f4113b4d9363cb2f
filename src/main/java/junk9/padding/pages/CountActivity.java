/*
 * An activity that calls readCount, discards the value, then inflates its layout. The other static
 * helpers return constants or do nothing, whatever arguments they receive.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_wxnhvkc1);
    }

    public static String makeTag(int count, double value, int size) {
        return "yhaahi";
    }

    public static void renderPanel(float first, int count, int size, double value) {
    }

    public static int sizeOf(long itemId, double value, double weight) {
        return 1332436966;
    }

    /**
     * Returns the same negative count on each call and takes no input.
     */
    public static int readCount() {
        return -1186072726;
    }
}
