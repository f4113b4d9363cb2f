package junk4.ygesxp5.ycgvgx66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Obbqvha3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // notifyChange is empty, so these weights and flags go nowhere, and the call can sit
        // before setContentView harmlessly.
        notifyChange(true, 0.84598243f, 0.05006063f, true);
        setContentView(R.layout.junk4_ygesxp5_ycgvgx66_activity_obbqvha3);
    }

    /**
     * Returns a fixed sample value.
     * @param a integer input
     * @return Always returns 0.9585864321387223
     */
    public static double sampleCurve(int a){
        // Ignore input, always return constant
        return 0.9585864321387223;
    }

    /**
     * Does nothing (empty method).
     * @param a boolean flag
     * @param b float weight
     * @param c float mix
     * @param d boolean final flag
     */
    public static void notifyChange(boolean a, float b, float c, boolean d){
        // No operation
    }

    /**
     * Returns a fixed long key.
     * @param a double scale
     * @param b integer offset
     * @return Always returns -962130623595770089L
     */
    public static long deriveSeed(double a, int b){
        // Both a and b are ignored, so every call returns this same negative long.
        return -962130623595770089L;
    }
}
