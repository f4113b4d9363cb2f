/*
 * An Android screen that calls an empty static method and then shows its layout. The other static
 * helpers return fixed constants whatever arguments they get, and the class holds no state.
 */
package junk0.txt7.hqbcfatxgc109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fkyhy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        // prepare has an empty body, so running it before setContentView does not change what is
        // shown.
        prepare();
    setContentView(R.layout.junk0_txt7_hqbcfatxgc109_activity_fkyhy0);
        

    }

    public static double computeRatio(double value, float factor, String key) {

        return 0.3798590815213264D;
    }
    public static void prepare() {

    }
    public static boolean isVisible(float alpha) {

        return false;
    }
    public static float measureWidth(double size, int start, int end) {

        return 0.061100364f;
    }
}
