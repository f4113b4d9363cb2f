/*
 * Inflates one layout and then calls offsetAmount, dropping its float. Of the four static helpers,
 * three return fixed values and logEvent has no body, so no call writes any state.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mtaiwwwd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_mtaiwwwd9);
        offsetAmount("wulxeub",0.38150704f,0.40363962809807485D,true);

    }

    public static float weighValue(float volume,float level,boolean flag,double scale) {
return 0.17643893f;

    }
    public static float offsetAmount(String note,float velocity,double delay,boolean enabled) {
return 0.015542388f; 

    }



    /**
     * Nothing is recorded; null strings and any counts or offsets are accepted.
     */
    public static void logEvent(String action,int count,String source,int offset) {
    }

    /**
     * Returns the same string for all four flag combinations.
     */
    public static String tagFor(boolean enabled,boolean reverse) {
return "uecvrg"; 
    }
}
