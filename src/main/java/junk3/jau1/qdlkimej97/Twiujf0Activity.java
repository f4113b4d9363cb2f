/*
 * An activity that inflates its layout and then calls a bias helper, which returns one fixed float
 * for any index, and discards that float.
 */
package junk3.jau1.qdlkimej97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Twiujf0Activity extends Activity {

    public static float computeBias(int index) {
        return 0.6794142F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jau1_qdlkimej97_activity_twiujf0);
        computeBias(-2058362786);
    }
}
