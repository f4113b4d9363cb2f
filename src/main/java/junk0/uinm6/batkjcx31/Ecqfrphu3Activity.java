/*
 * An Android screen that calls a static helper with a short string, then shows its layout. Both
 * helpers return constants.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ecqfrphu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        parseStamp("jacx");
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_ecqfrphu3);

    }

    public static int countRows() {

        return 427540358;
    }
    /**
     * The text is never read, so the same long comes back for any input, null included.
     */
    public static long parseStamp(String text) {

        return -2742351236922715813L;
    }
}
