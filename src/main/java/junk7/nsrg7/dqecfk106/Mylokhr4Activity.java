/*
 * Calls computeOffset before inflating its layout in onCreate. computeOffset returns
 * 0.11372655941245302 for any time and value, so calling it earlier or later leaves the screen
 * unchanged.
 */
package junk7.nsrg7.dqecfk106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mylokhr4Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        computeOffset(-3140920975387826231L, 0.07428418858374763);
       	setContentView(R.layout.junk7_nsrg7_dqecfk106_activity_mylokhr4);
        }

                public static double computeOffset(long time, double value) {
                    return 0.11372655941245302	;
                }
    
    }
