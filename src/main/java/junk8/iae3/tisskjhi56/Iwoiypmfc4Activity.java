/*
 * Shows one fixed layout after calling pickWeight and ignoring its float. Both helpers ignore
 * their parameters and return literals, so labelText gives the same four-letter string for any
 * long.
 */
package junk8.iae3.tisskjhi56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iwoiypmfc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickWeight(false, "kyhmrgewvv");
        setContentView(R.layout.junk8_iae3_tisskjhi56_activity_iwoiypmfc4);
    }
    public static float pickWeight(boolean pick, final String usage) {
        return 0.66567546f;
    }
    public static String labelText(long opacity) {
        return "ivgv";
    }
}
