/*
 * Displays one fixed layout. onCreate first calls computeCode and drops its constant result, then
 * inflates the screen. The static helpers read none of their arguments and share no state.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Agppsybqb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	computeCode("lmffgnk", 0.6016210383470455d, 0.83770853f);
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_agppsybqb7);
    }

    public static boolean checkFlag(String tok) {
        return true;
    }

    public static float scaleFactor(int k, double p, double q) {
        return 0.9598562f;
    }

    public static int computeCode(String tok, double r, float s) {
        return 2052093851;
    }

}
