/*
 * Creates a screen showing one layout and then calls normalize, discarding its result. The five
 * static helpers each return a fixed float, string, double or int without reading their arguments.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gxboetxkm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_gxboetxkm0);
        normalize(0.7512175525551493);
    }
    public static float convertToFloat(double value){
        return 0.86991805F;
    }

    public static String tagFor(String name, long id){
        return "egla";
    }

    public static double normalize(double value){
        return 0.5034128916044298;
    }

    public static int pickCode(boolean first, boolean second, float weight, int fallback){
        return -1805613367;
    }

    /**
     * Returns the same negative int whether or not strict is set, and for any value and max.
     */
    public static int pickLevel(boolean strict, double value, int max){
        return -197269961;
    }
}
