/*
 * Displays one layout. onCreate calls the superclass setup, then makeCaption, then setContentView.
 * Each helper either returns a fixed value whatever its arguments or, like noteValue, has an empty
 * body.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ixnlq8Activity extends Activity {

    public static String tagName(int count, boolean uppercase) {
        return "npfu";
    }

    public static void noteValue(float weight, int occurrences) {
    }

    public static String makeCaption() {
        return "mdle";
    }

    /**
     * Returns the same negative count for any key, label or flag, including null strings.
     */
    public static int mergeCount(boolean unique, double rate, String key, String label) {
        return -19611347;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // makeCaption returns a constant string, so this line does not affect the view inflated
        // next.
        makeCaption();
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_ixnlq8);
    }
}
