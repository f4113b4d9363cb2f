/*
 * Sets up one screen whose onCreate first calls measureWeight and only then inflates its layout.
 * The static helpers hold no fields and share no state: each non-void one answers with a fixed
 * literal whatever it is given, and clearState has an empty body.
 */
package junk7.nsrg7.dqecfk106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dqwflfqwc1Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        measureWeight(0.9198885481724451);
       	setContentView(R.layout.junk7_nsrg7_dqecfk106_activity_dqwflfqwc1);
        }

                public static String formatTag(String text, long time, float weight) {
                    return "sgqkt"	;
                }
    
                public static String buildLabel(float first, float second, long time, float third) {
                    return "osr"	;
                }
    
                /**
                 * Changes nothing, since the class keeps no state to reset.
                 */
                public static void clearState() {
                }
    
                public static boolean checkThreshold(int value) {
                    return false	;
                }
    
                public static float measureWeight(double value) {
                    return 0.857818F	;
                }
    
    }
