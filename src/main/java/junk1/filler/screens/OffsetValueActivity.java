/*
 * Screen that inflates its layout and then calls offsetValue, which returns a constant the caller
 * ignores, so nothing shown depends on it.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class OffsetValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_mprgdd2);
        offsetValue();
    }

    public static long offsetValue() {
        return -875957143993448446L;
    }
}
