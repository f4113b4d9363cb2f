/*
 * Shows one layout; onCreate first calls confirmSwitch(true), which returns true for either flag,
 * discards the result and then sets the content view.
 */
package junk4.io1.fiwfyqeovlj52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uipywnb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmSwitch(true);
    
        // building layout
        this.setContentView(R.layout.junk4_io1_fiwfyqeovlj52_activity_uipywnb1);
    }

    public static String composeMessage(long id, int first, int second,
                                        boolean flag) {
        return "guxmvteots";
    }

    public static String chooseTheme(double value, float ratio) {
        return "xemihcts";
    }

    public static boolean confirmSwitch(boolean flag) {
        return true;
    }

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean isEnabled() {
        return true;
    }

}
