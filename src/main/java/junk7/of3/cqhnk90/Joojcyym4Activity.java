/*
 * Calls getLabelText before setting the layout in onCreate. Both static helpers return constants:
 * getLabelText a fixed string, and lookupTimestamp the same long whether enabled is true or false.
 */
package junk7.of3.cqhnk90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Joojcyym4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabelText();
        setContentView(R.layout.junk7_of3_cqhnk90_activity_joojcyym4);
    }

    public static String getLabelText() {
        return "rkmviwsm";
    }

    public static long lookupTimestamp(boolean enabled) {
        return 6984615287724468247L;
    }

}
