/*
 * Calls nameFor and discards its string before inflating one layout; the other two helpers are not
 * called here and, like nameFor, return fixed values.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mikiuudx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(false);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_mikiuudx3);

    }

    public static float measureDepth(double thickness,int count) {
return 0.24795908f; 

    }
    public static String nameFor(boolean valid) {
return "lufli"; 

    }

    /**
     * A null tag is accepted because the parameter is never dereferenced.
     */
    public static int countItems(String tag,double speed,float tempo) {
return 1969866614;

    }
}
