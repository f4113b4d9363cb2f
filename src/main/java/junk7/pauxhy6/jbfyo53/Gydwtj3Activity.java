/*
 * Calls checkFlag in onCreate before setting its layout. The three static helpers share no state
 * and return literals: defaultStamp a fixed negative long, checkFlag a fixed boolean, and
 * readRatio 0.9931146F for every time.
 */
package junk7.pauxhy6.jbfyo53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gydwtj3Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        checkFlag(true, 0.43040379779641724, 0.0700171F);
       	setContentView(R.layout.junk7_pauxhy6_jbfyo53_activity_gydwtj3);
        }

                public static long defaultStamp(  ) {
                    return -4028868305647926758L	;
                }
    
                /**
                 * False even when enabled is true, as in the call from onCreate.
                 */
                public static boolean checkFlag(boolean enabled, double value, float weight) {
                    return false	;
                }
    
                public static float readRatio(long time) {
                    return 0.9931146F	;
                }
    
    }
