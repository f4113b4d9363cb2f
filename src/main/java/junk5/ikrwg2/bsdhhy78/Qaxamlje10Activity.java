/*
 * Inflates one layout after the superclass setup and a call to matchPair. Each helper returns a
 * constant and ignores its parameters.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qaxamlje10Activity extends Activity {

    /**
     * Returns true for any pair of strings, including null or unequal ones, and for any ratio.
     */
    public static boolean matchPair(String left, String right, float ratio) {
        return true;
    }

    public static double defaultRate() {
        return 0.6572724337150441;
    }

    /**
     * Returns true for any name, including null or empty.
     */
    public static boolean isValidName(String name) {
        return true;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPair("mje", "qibxnqcf", 0.9783844F);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_qaxamlje10);
    }
}
