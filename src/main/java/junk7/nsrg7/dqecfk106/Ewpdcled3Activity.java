/*
 * Inflates a layout in onCreate and afterwards calls adjustGain. Every helper is static and
 * returns a constant literal independent of its arguments. For example, adjustGain turns the
 * 0.72641814F from onCreate into 0.641498F, and getSeedValue and defaultTitle take no input and
 * yield the same long and string on every call.
 */
package junk7.nsrg7.dqecfk106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ewpdcled3Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_nsrg7_dqecfk106_activity_ewpdcled3);
        adjustGain(0.72641814F);
        }

                public static float adjustGain(float gain) {
                    return 0.641498F	;
                }
    
                public static double scaleFactor(double value) {
                    return 0.23420114138373194	;
                }
    
                public static String pickCode(long time, boolean enabled, float weight, int count) {
                    return "ybeoxob"	;
                }
    
                public static long getSeedValue(  ) {
                    return 4088433202190328086L	;
                }
    
                public static String defaultTitle(  ) {
                    return "whanktmq"	;
                }
    
    }
