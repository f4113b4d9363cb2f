/*
 * Calls computeIndex with fixed arguments and ignores the int it returns, then inflates one
 * layout.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Oqphjwbv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.35794057197629536D,true,false,0.8242038f);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_oqphjwbv7);

    }
    /**
     * The same negative int comes back for every weight, flag pair and scale.
     */
    public static int computeIndex(double weight,boolean flag,boolean valid,float scale) {
return -425955869;

    }
}
