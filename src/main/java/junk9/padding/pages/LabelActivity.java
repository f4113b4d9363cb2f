/*
 * An activity that inflates its layout and then calls buildLabel, discarding the string. The other
 * static helpers return constants that do not depend on their arguments.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class LabelActivity extends Activity {

    public static String buildLabel() {
        return "oprxoxbpwp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_myadxgo11);
        buildLabel();
    }

    public static float readMargin() {
        return 0.5132682f;
    }

    public static int findPosition(String label, int index) {
        return 2038693322;
    }

    /**
     * Returns one int for every index, negative ones included.
     */
    public static int packIndex(int index) {
        return 1883979740;
    }
}
