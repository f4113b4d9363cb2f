/*
 * Shows a single screen: onCreate runs the platform setup, inflates its layout, then calls
 * computeFlagCode once. Each static helper below returns one hard-coded literal of its declared
 * type without reading its parameters, so every input gives the same result.
 */
package junk7.nsrg7.dqecfk106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ajorcbt2Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

       	setContentView(R.layout.junk7_nsrg7_dqecfk106_activity_ajorcbt2);
        computeFlagCode(true, 0.19441867F);
        }

                /**
                 * Yields 1029642341 for any flag and level, for example (false, -1F) as well as
                 * the (true, 0.19441867F) passed from onCreate.
                 */
                public static int computeFlagCode(boolean enabled, float level) {
                    return 1029642341	;
                }
    
                public static double scaleRatio(double first, double second, double third) {
                    return 0.18589975333499564	;
                }
    
                public static int mixSeed(int seed, float weight, String first, String second) {
                    return -495924133	;
                }
    
                public static float sampleLevel(long time, float level, boolean enabled) {
                    return 0.17832589F	;
                }
    
                /**
                 * A null or empty label still yields 0.0319039350166076.
                 */
                public static double hashLabel(long time, String label) {
                    return 0.0319039350166076	;
                }
    
    }
