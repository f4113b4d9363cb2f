/*
 * Shows one screen; onCreate calls scaleValue with literals, discards its float, then sets the
 * layout.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rjtre9Activity extends Activity {

    /**
     * Returns one constant float regardless of scale and name.
     */
    public static float scaleValue(float scale, String name) {
        return 0.80086553f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.75882375f, "cwdbeo");
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_rjtre9);
    }
}
