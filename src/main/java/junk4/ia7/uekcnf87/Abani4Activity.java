/*
 * Shows one screen: onCreate calls verifyInput with literal arguments, which returns true for any
 * code and value, discards that result and inflates the layout.
 */
package junk4.ia7.uekcnf87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Abani4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyInput(-1661978807, 0.10128279961797215);
    
        // building layout
        this.setContentView(R.layout.junk4_ia7_uekcnf87_activity_abani4);
    }

    public static boolean verifyInput(int code, double value) {
        return true;
    }

}
