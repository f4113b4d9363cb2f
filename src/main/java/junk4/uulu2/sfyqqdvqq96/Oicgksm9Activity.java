package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Oicgksm9Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // computeDelta ignores both inputs and returns a constant, and the value is dropped, so
        // this call leaves layout and state untouched.
        computeDelta(0.6427030904768468, 0.6086991f);
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_oicgksm9);
    }

    /**
     * Dummy computation for delta value.
     *
     * @param t Any double
     * @param u Any float
     * @return Always returns 0.8683131f
     */
    public static float computeDelta(double t, float u) {
        // Fixed delta value
        return 0.8683131f;
    }
}
