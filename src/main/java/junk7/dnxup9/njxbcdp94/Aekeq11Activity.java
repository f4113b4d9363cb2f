/*
 * Shows one layout when the activity starts. The static helpers ignore every argument and return
 * fixed values, so the call to buildLabel in onCreate does not change what is shown.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Aekeq11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded and no argument is read, so this call can move without
        // any visible effect.
        buildLabel(0.15652010063620536D,"molpsbe","xdmngwk",0.8856465127911402D);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_aekeq11);

    }
    public static boolean isEnabled() {
return true;
    }
    public static long computeOffset(long seed,float value) {
return -7270307263075894165L;

    }

    public static String buildLabel(double weight,String text,String tag,double factor) {
return "flnqiiwi"; 

    }

    public static int computeCode(boolean flag,double amount,float bias,long seed) {
return -1163085328;

    }
}
