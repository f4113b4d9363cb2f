/*
 * Creates a screen showing one layout after calling deriveTicket, whose long result is discarded.
 * The two other static methods have empty bodies.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kwqdgvjef1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveTicket(true,-6881730304828592484L,-903052181);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_kwqdgvjef1);
    }
    /**
     * Returns the same long for any renew flag, seed and index.
     */
    public static long deriveTicket(boolean renew, long seed, int index){
        return 3419108209565898185L;
    }

    public static void recordSample(float value, String tag, int index, int count){
    }

    public static void notifyChange(double value, long time, String key){
    }
}
