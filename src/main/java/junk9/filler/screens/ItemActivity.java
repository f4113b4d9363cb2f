/*
 * An activity that only inflates its layout when created, alongside two static helpers that ignore
 * their arguments and return fixed values.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ItemActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_xcmnvdd5);
    }

    /**
     * Returns the same string for any label or weight, including a null label.
     */
    public static String describeItem(String label, float weight) {
        return "hnaopgdfk";
    }

    public static int calculateTotal(int count, float weight, boolean shouldLoad, int size) {
        return -1894874102;
    }
}
