/*
 * Inflates the layout and then calls recordEvent with a fixed long. recordEvent has an empty body,
 * so nothing is recorded or changed, and the order of the two calls has no effect.
 */
package junk7.pauxhy6.jbfyo53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lqmgkgb1Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_pauxhy6_jbfyo53_activity_lqmgkgb1);
        recordEvent(412649012268471250L);
        }

                public static void recordEvent(long time) {
                }
    
    }
