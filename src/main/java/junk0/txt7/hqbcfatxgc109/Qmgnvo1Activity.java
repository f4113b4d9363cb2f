/*
 * An Android screen that calls a static helper, then shows its layout. Both helpers return fixed
 * numbers regardless of their inputs.
 */
package junk0.txt7.hqbcfatxgc109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qmgnvo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        stampTime(0.08303887f);
    setContentView(R.layout.junk0_txt7_hqbcfatxgc109_activity_qmgnvo1);
        

    }

    public static float estimateSpeed(double distance, boolean smooth) {

        return 0.5546655f;
    }
    /**
     * The offset argument is not read, so each call yields the same long.
     */
    public static long stampTime(float offset) {

        return 3905804331203428191L;
    }
}
