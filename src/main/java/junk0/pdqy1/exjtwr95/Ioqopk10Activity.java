/*
 * Inflates its layout on creation; separately, a static check reports true for any value, id, flag
 * or string, a null string included.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ioqopk10Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_ioqopk10);
			}
			
			public static boolean canProceed(float value, long id, boolean input, String flag) {
                    return true;
            }
			
}
