/*
 * Creates a screen showing one layout, then calls sampleLevel and discards its float. Each of the
 * four static helpers returns a literal and reads none of its parameters.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vstofd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_vstofd8);
        sampleLevel(8517465698359760745L,0.5679291250333629,1873234045);
    }
    public static int mixCode(long seed, String key, double weight){
        return 170450196;
    }

    public static String formatCode(long code){
        return "acyfw";
    }

    /**
     * Any channel, time or rate, including negative values, gives the same float.
     */
    public static float sampleLevel(long time, double rate, int channel){
        return 0.80319935F;
    }

    public static int defaultCount(){
        return -658771906;
    }
}
