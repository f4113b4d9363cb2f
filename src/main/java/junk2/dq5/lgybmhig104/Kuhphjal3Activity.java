/*
 * An Android screen that calls logResult in onCreate before inflating its layout; the static
 * helpers either do nothing or return fixed constants, and none depends on another or on shared
 * state.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kuhphjal3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logResult(5246122302272777290L, false);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_kuhphjal3);
    }


    /**
     * The body is empty: the long and boolean passed in are not read.
     */
    public static void logResult(long defaultTimeout, boolean defaultTimeout1) {

    }

    public static String normalizeQuery(String logResult) {
        return "uabomoyunw";
    }

    public static int resolveCode(long logResult, boolean normalizeQuery, String defaultTimeout) {
        return -1326660457;
    }

    public static long defaultTimeout() {
        return 7007910060434762643L;
    }

}
