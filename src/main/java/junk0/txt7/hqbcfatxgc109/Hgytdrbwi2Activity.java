/*
 * An Android screen that calls one static helper, then shows its layout resource. Each helper
 * returns a fixed value or does nothing, and none reads its arguments or any state.
 */
package junk0.txt7.hqbcfatxgc109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hgytdrbwi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        countRetries(0.5865255f);
    setContentView(R.layout.junk0_txt7_hqbcfatxgc109_activity_hgytdrbwi2);
        

    }

    public static void applyDelay(double seconds) {

    }
    public static float calcWeight(long amount) {

        return 0.07300317f;
    }
    public static boolean isValidName(String name) {

        return true;
    }
    /**
     * Gives the same int on each call; the rate argument is never read.
     */
    public static int countRetries(float rate) {

        return 986791525;
    }
}
