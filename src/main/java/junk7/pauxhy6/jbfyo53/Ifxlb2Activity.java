/*
 * Calls isEnabled(false) and then inflates the layout in onCreate. isEnabled returns true for
 * either argument, so passing false still yields true.
 */
package junk7.pauxhy6.jbfyo53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ifxlb2Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        isEnabled(false);
       	setContentView(R.layout.junk7_pauxhy6_jbfyo53_activity_ifxlb2);
        }

                public static boolean isEnabled(boolean enabled) {
                    return true	;
                }
    
    }
