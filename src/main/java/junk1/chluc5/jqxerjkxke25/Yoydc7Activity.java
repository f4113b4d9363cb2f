/*
 * Calls checkFlag before setting the layout and ignores the result; process is declared but not
 * called from onCreate.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yoydc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yoydc7Activity.checkFlag(-646697093);
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_yoydc7);
    }

    public static void process(String text, String secondText) {
    }

    /**
     * Returns false for every int, including the negative value onCreate passes.
     */
    public static boolean checkFlag(int intValue) {
        return false;
    }
}
