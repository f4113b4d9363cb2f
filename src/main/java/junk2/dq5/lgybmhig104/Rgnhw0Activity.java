/*
 * An Android screen that calls isCartEmpty with fixed arguments, then inflates its layout.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rgnhw0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isCartEmpty(true, "aytxgix", 0.5255596047554956);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_rgnhw0);
    }


    /**
     * False for every combination of arguments, since none of them is inspected.
     */
    public static boolean isCartEmpty(boolean navigateUp, String navigateUp1, double navigateUp2) {
        return false;
    }

}
