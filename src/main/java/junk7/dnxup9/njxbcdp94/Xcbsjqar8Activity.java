/*
 * Calls scoreFor with fixed arguments before inflating one layout and ignores the float it
 * returns.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xcbsjqar8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(true,427333020);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_xcbsjqar8);

    }

    public static float scoreFor(boolean enabled,int strength) {
return 0.5793589f;

    }
    /**
     * A null label is accepted since it is never used; the result is the same negative int each
     * time.
     */
    public static int rankOf(String label,double scale) {
return -248518815;

    }
}
