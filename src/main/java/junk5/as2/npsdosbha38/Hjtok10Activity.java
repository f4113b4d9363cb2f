/*
 * Shows one screen from its layout resource after calling buildTitle, which ignores its three
 * arguments and returns the same fixed string every time.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hjtok10Activity extends Activity {

    public static String buildTitle(int index, double amount, String label) {
        return "kafjdpyk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTitle(1499715367, 0.9655159965406268, "ferjqf");
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_hjtok10);
    }
}
