/*
 * An Android screen that calls a title formatter and then shows its layout. Both static helpers
 * return a fixed string.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gtstxnv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        formatTitle(true, 0.31598538f, 0.3955062903437626D, 263780185);
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_gtstxnv0);

    }

    /**
     * The same string comes back whether upperCase is true or false, and for any scale, ratio or
     * count.
     */
    public static String formatTitle(boolean upperCase, float scale, double ratio, int count) {

        return "gcsvnelpmr";
    }
    public static String labelFor(double value, float scale) {

        return "wtfp";
    }
}
