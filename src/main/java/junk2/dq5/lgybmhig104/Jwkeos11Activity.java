/*
 * An Android screen that calls buildLabel with fixed arguments during onCreate, then inflates its
 * layout.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jwkeos11Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(1028340643, -551514172, 0.05343664022754657);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_jwkeos11);
    }


    /**
     * Returns the same string for any three arguments, so the values passed from onCreate do not
     * change it.
     */
    public static String buildLabel(int buildLabel, int buildLabel1, double buildLabel2) {
        return "trkbhx";
    }

}
