/*
 * Calls logMessage with fixed arguments, then inflates one layout; logMessage writes nothing.
 */
package junk7.eg9.kntqiikjrge85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rljxeoumt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage(false,"mmc",4109182411450632276L,true);
        setContentView(R.layout.junk7_eg9_kntqiikjrge85_activity_rljxeoumt7);
    }

    /**
     * The body is empty, so neither the prefix nor the label long is written anywhere.
     */
    public static void logMessage(boolean enabled,String prefix,long label,boolean flag) {
    }






}
