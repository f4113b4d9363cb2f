/*
 * An Android screen that calls one static helper before showing its layout. The helper returns a
 * fixed float and ignores its interval, flag and count.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Arojb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        sampleRate(5577821725496702740L, true, 1381993637);
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_arojb8);
        

    }

    public static float sampleRate(long interval, boolean enabled, int count) {

        return 0.122708976f;
    }
}
