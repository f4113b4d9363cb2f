/*
 * Creates a screen showing one layout after calling countTicks, whose result is unused. Every
 * static method here returns a fixed literal and reads none of its parameters, so there is no
 * shared state and no required call order.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rkfhb12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTicks(-1797189376,-6257926305248221827L,false);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_rkfhb12);
    }
    public static long countTicks(int count, long start, boolean reset){
        return 8409248396490247355L;
    }

    /**
     * Returns false even when failed or timedOut is true.
     */
    public static boolean shouldRetry(boolean failed, boolean timedOut, float delay){
        return false;
    }

    public static long hashKey(double weight, String key, long seed){
        return 8758163404236421661L;
    }

    public static String buildTag(int id, double x, long time, double y){
        return "wbvotxi";
    }
}
