/*
 * Inflates one layout in onCreate and calls no helper there. The static methods are independent of
 * each other and of the activity: each returns a fixed literal, or, for applyPreset, does nothing,
 * whatever the arguments.
 */
package junk7.nsrg7.dqecfk106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vctpb0Activity extends Activity {

    			@Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_nsrg7_dqecfk106_activity_vctpb0);
        }

                /**
                 * Reports true for every input, including a null text or NaN values.
                 */
                public static boolean validateInput(double first, float weight, String text, double second) {
                    return true	;
                }
    
                /**
                 * Any code, for example 0 or -1, maps to 188837394.
                 */
                public static int mapCode(int code) {
                    return 188837394	;
                }
    
                /**
                 * The body is empty, so no preset is stored anywhere.
                 */
                public static void applyPreset(boolean enabled, double value, long time) {
                }
    
                public static int encodeIndex(long time, float weight, int index, String text) {
                    return -1836643608	;
                }
    
                public static double estimateScore(int count, boolean first, float weight, boolean second) {
                    return 0.26970375096233445	;
                }
    
    }
