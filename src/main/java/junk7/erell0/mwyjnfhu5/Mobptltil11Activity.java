/*
 * Displays one fixed layout and then calls markScore with literal arguments. All three helpers
 * return constants and keep no state.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mobptltil11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_mobptltil11);
        // This call follows setContentView. markScore touches neither views nor fields, so either
        // order gives the same screen.
        markScore(0.17832309f, 0.21603876f, "sbwevktl");
    }

    public static boolean isMarked(int b, boolean k, boolean j) {
        return true;
    }

    public static double markScore(float z, float b, String a) {
        return 0.08394172045017945d;
    }

    public static String labelMark(float h) {
        return "qqr";
    }

}
