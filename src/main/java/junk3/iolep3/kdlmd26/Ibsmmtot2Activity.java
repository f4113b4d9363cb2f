/*
 * An activity that inflates its layout and then calls a limit check that returns false for every
 * value, discarding the answer.
 */
package junk3.iolep3.kdlmd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ibsmmtot2Activity extends Activity {

    public static boolean isOverLimit(float value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iolep3_kdlmd26_activity_ibsmmtot2);
        isOverLimit(0.8840792F);
    }
}
