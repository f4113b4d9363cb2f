/*
 * Inflates a fixed layout on creation. setFlag stores nothing and isFlagSet returns a constant, so
 * the two are not linked.
 */
package junk4.mbn8.nufseehq74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Poggi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlag(false);
        setContentView(R.layout.junk4_mbn8_nufseehq74_activity_poggi0);
    }

    public static int getCode() {
        return -1037520107;
    }

    public static void setFlag(boolean newFlag) {

    }

    /**
     * Stays false even after setFlag(true).
     */
    public static boolean isFlagSet() {
        return false;
    }
}
