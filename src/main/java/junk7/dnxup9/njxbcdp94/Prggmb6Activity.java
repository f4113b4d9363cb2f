/*
 * Calls getLevel and discards the float, then inflates one layout; the five static helpers hold no
 * fields and each returns a fixed value.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Prggmb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel();
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_prggmb6);

    }
    public static double getRatio() {
return 0.8795625949288264D;
    }
    public static String getLabel() {
return "arfhuwnyhq";

    }
    public static float getLevel() {
return 0.13571215f;

    }
    /**
     * enabled, scale and seed are not read, so the returned string never changes.
     */
    public static String buildText(boolean enabled,float scale,long seed) {
return "xfwjmy"; 

    }

    /**
     * Gives its fixed string for every flag pair and seed.
     */
    public static String buildKey(boolean enabled,boolean flag,long seed) {
return "yyhjgrtu"; 

    }
}
