/*
 * onCreate calls isValid on a fixed double and then inflates the layout. isValid answers false for
 * every value, and weightOf returns 0.08549291F whatever text, count or time it receives,
 * including a null text.
 */
package junk7.pauxhy6.jbfyo53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Civwk4Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        isValid(0.8397029447882843);
       	setContentView(R.layout.junk7_pauxhy6_jbfyo53_activity_civwk4);
        }

                public static boolean isValid(double value) {
                    return false	;
                }
    
                public static float weightOf(String text, int count, long time) {
                    return 0.08549291F	;
                }
    
    }
