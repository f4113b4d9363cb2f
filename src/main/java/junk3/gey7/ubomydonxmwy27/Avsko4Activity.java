/*
 * Creates a screen showing one layout and calls none of its static helpers during creation. Those
 * helpers either return fixed values or have empty bodies.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Avsko4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_avsko4);
    }
    /**
     * Count is not used as a divisor, so zero is accepted and the same double comes back.
     */
    public static double averageRate(int count, float total){
        return 0.5583548720053838;
    }

    public static float readBias(){
        return 0.4236064F;
    }

    public static void resetCounters(long start, double value, boolean clear){
    }
}
