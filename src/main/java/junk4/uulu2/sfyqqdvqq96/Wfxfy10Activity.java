package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wfxfy10Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // selectIndex ignores its double and both flags and returns the same int every time.
        // Discarding it means this line has no effect before setContentView.
        selectIndex(0.5477622251015095, false, false);
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_wfxfy10);
    }

    /**
     * Returns a constant label string.
     *
     * @return Always returns "ccducye"
     */
    public static String getLabel() {
        return "ccducye";
    }

    /**
     * Returns a constant timestamp.
     *
     * @param flag Any boolean
     * @param value Any double
     * @return Always returns -2904165338551585491L
     */
    public static long pickTimestamp(boolean flag, double value) {
        // flag and value are never read, so any input, including NaN, yields this same negative
        // long.
        return -2904165338551585491L;
    }

    /**
     * Returns a fixed index value.
     *
     * @param a Any double
     * @param b Any boolean
     * @param c Any boolean
     * @return Always returns 876589696
     */
    public static int selectIndex(double a, boolean b, boolean c) {
        return 876589696;
    }

    /**
     * Returns a constant hash value.
     *
     * @param base Any long
     * @param value Any float
     * @param flag Any boolean
     * @return Always returns 4611524170121690872L
     */
    public static long mixHash(long base, float value, boolean flag) {
        return 4611524170121690872L;
    }
}
