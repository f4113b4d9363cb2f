/*
 * Reads a baseline from getBaseline, which takes no inputs and returns a single fixed double, and
 * then shows its layout. The baseline does not influence the view.
 */
package junk7.pgpkqb2.gqqebmhek45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dnolpbcx0Activity extends Activity {
    public static double getBaseline() {
        double result = 0.697909317523109;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double limit = getBaseline();
        setContentView(R.layout.junk7_pgpkqb2_gqqebmhek45_activity_dnolpbcx0);
    }

}
