/*
 * An Android screen that only shows its layout. Of its two static helpers, one returns a fixed
 * float whatever its arguments and the other has an empty body.
 */
package junk0.txt7.hqbcfatxgc109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mysrguigb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
    setContentView(R.layout.junk0_txt7_hqbcfatxgc109_activity_mysrguigb6);
        

    }

    public static float scoreItem(boolean active, int rank, long timestamp, float weight) {

        return 0.3829881f;
    }
    public static void flushQueue() {

    }
}
