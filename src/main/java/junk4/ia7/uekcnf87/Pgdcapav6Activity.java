/*
 * Sets up one screen: onCreate calls computeDecay with a literal, drops the constant double it
 * returns, and then inflates the activity's layout.
 */
package junk4.ia7.uekcnf87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pgdcapav6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDecay(0.060183498689920234);
    
        // building layout
        this.setContentView(R.layout.junk4_ia7_uekcnf87_activity_pgdcapav6);
    }

    public static double computeDecay(double value) {
        return 0.09506415492005416;
    }

}
