/*
 * An Android screen that calls buildMessageText with fixed arguments in onCreate and then inflates
 * its layout.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nngqyjjas6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildMessageText(0.96516985F, 8658869748610794781L, 2071252561, true);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_nngqyjjas6);
    }


    /**
     * Returns one fixed string; the float, long, int and boolean are not read.
     */
    public static String buildMessageText(float isSplashEnabled, long measureDelay, int scoreMatch, boolean isSplashEnabled1) {
        return "akboxkqg";
    }

}
