/*
 * An activity that reads a fixed slot number, discards it and then inflates its layout. The weight
 * factor helper returns one float for any index and base.
 */
package junk3.jau1.qdlkimej97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kforcwe7Activity extends Activity {

    public static float computeWeightFactor(int index, long base) {
        return 0.36322445F;
    }

    public static int getSlot() {
        return 155504949;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlot();
        setContentView(R.layout.junk3_jau1_qdlkimej97_activity_kforcwe7);
    }
}
