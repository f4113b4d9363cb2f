package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Emuhiapod3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // computeRatio has no side effects and its result is discarded, so calling it before or
        // after setContentView changes nothing.
        computeRatio(0.61041546f);
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_emuhiapod3);
    }

    /**
     * Dummy utility: returns a constant ratio.
     *
     * @param v Any float value
     * @return Always returns 0.0008867710931181882
     */
    public static double computeRatio(float v) {
        // Constant ratio, independent of input
        return 8.867710931181882E-4;
    }
}
