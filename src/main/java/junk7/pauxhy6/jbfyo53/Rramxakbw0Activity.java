/*
 * onCreate calls makeKey(false) and then sets the layout. The four static helpers keep no state
 * and each returns a literal: makeKey the same long for either flag, getLabel a fixed string, and
 * scoreOf and computeLoad fixed numbers.
 */
package junk7.pauxhy6.jbfyo53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rramxakbw0Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        makeKey(false);
       	setContentView(R.layout.junk7_pauxhy6_jbfyo53_activity_rramxakbw0);
        }

                public static long makeKey(boolean enabled) {
                    return 7216577202064630678L	;
                }
    
                public static String getLabel(  ) {
                    return "mtcwisv"	;
                }
    
                /**
                 * Reads neither text, so null strings still yield 0.16767335F.
                 */
                public static float scoreOf(boolean first, String firstText, boolean second, String secondText) {
                    return 0.16767335F	;
                }
    
                /**
                 * Any value, for example 0 or NaN, gives 0.4072267770797575.
                 */
                public static double computeLoad(double value) {
                    return 0.4072267770797575	;
                }
    
    }
