/*
 * Calls sampleLevel with fixed arguments, ignores its result, and inflates one layout; no state is
 * stored.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iprfw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(0.94567126f,5896769109917572648L,-1811236932);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_iprfw5);

    }
    /**
     * The result does not depend on rate, label or state.
     */
    public static float sampleLevel(float rate,long label,int state) {
return 0.7948716f;

    }
}
