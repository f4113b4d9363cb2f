/*
 * Creates a screen showing one layout after calling measureText, whose int result is discarded.
 * Every static method here returns a constant or does nothing and ignores its arguments, so none
 * depends on call order.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Enfrydsfw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText("eaiwp",0.8308488F,0.44103563F);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_enfrydsfw6);
    }
    public static int measureText(String text, float width, float height){
        return 1611725285;
    }

    public static void logValue(double value){
    }

    public static int pickIndex(double weight, boolean first, boolean second){
        return -1012774815;
    }

    /**
     * Returns true for every value and pair of bounds, even when min exceeds max.
     */
    public static boolean isValid(long value, float min, float max){
        return true;
    }
}
