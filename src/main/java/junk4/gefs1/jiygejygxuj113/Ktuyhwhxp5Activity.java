/*
 * Shows one screen; onCreate first calls loadToken(false), drops its fixed long result, and then
 * sets the activity's layout.
 */
package junk4.gefs1.jiygejygxuj113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ktuyhwhxp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadToken(false);
    
        // building layout
        this.setContentView(R.layout.junk4_gefs1_jiygejygxuj113_activity_ktuyhwhxp5);
    }

    /**
     * Returns the same constant for both flag values.
     */
    public static long loadToken(boolean flag) {
        return -1139145916473646171L;
    }

}
