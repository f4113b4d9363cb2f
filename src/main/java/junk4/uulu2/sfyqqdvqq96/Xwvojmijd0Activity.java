package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xwvojmijd0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // adjustLayout is an empty body, so the negative int and other arguments are never
        // checked. Calling it before setContentView touches no views.
        adjustLayout(0.02663523f, -642494571, 0.64190173f, false);
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_xwvojmijd0);
    }

    /**
     * Returns a constant title string.
     *
     * @return Always returns "mjwnvbqvbr"
     */
    public static String getTitleText() {
        return "mjwnvbqvbr";
    }

    /**
     * Does nothing (no-op method).
     *
     * @param a Any float
     * @param b Any int
     * @param c Any float
     * @param d Any boolean
     */
    public static void adjustLayout(float a, int b, float c, boolean d) {
        // Intentionally empty (no-op)
    }
}
