/*
 * Inflates its layout and only afterwards calls selectIndex, whose integer result is the same
 * literal for every offset and flag.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ihrbknub7Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_ihrbknub7);
			selectIndex(-701379053, true);
			}
			
			public static int selectIndex(int offset, boolean seed) {
			int slogan = 1251224664;
            return slogan;
			}
			
}
