/*
 * An activity that inflates its layout and then calls buildText with fixed arguments, discarding
 * the string. Each static helper ignores its parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_jplpbak4);
        // Runs after setContentView; the order has no effect because buildText returns a constant.
        buildText(9216596743542559838L, true, 7024329905853170823L, "oopb");
    }

    public static int pickCode(boolean shouldLoad) {
        return -979029754;
    }

    public static void applyLabel(double value, String tag) {
    }

    public static String buildText(long seedValue, boolean shouldLoad, long itemId, String label) {
        return "hyujn";
    }
}
