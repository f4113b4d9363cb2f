/*
 * An Android screen that calls shouldNotify with a fixed string and false, then inflates its
 * layout.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nhmua2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldNotify("oxlck", false);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_nhmua2);
    }


    /**
     * Returns the same int for any float and string.
     */
    public static int countBadges(float shouldNotify, String shouldNotify1) {
        return -447506031;
    }

    /**
     * False for any string, null included, and for either flag.
     */
    public static boolean shouldNotify(String countBadges, boolean shouldNotify) {
        return false;
    }

}
