/*
 * Inflates one layout and then calls estimateValue, discarding its double. None of the five static
 * helpers reads its arguments or touches shared state, and prepareStep has an empty body.
 */
package junk7.eg9.kntqiikjrge85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Apwya3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eg9_kntqiikjrge85_activity_apwya3);
        estimateValue(true,0.5393461F);

    }

    public static void prepareStep() {
    }
    public static String describeId(long id) {
return "mniiawq";
    }
    public static double estimateValue(boolean flag,float level) {
return 0.8289647851196622D;
    }
    /**
     * Every index, negative ones included, maps to the same long.
     */
    public static long seedFor(int index) {
return 3466407543863534285L;
    }

    /**
     * The float result does not depend on amount, index, ratio or offset.
     */
    public static float mixLevel(float amount,int index,double ratio,double offset) {
return 0.84730166F;

    }
}
