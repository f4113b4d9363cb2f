/*
 * An Android screen that calls nextMessageId with fixed values in onCreate, then inflates its
 * layout; each static helper returns a constant that does not depend on its arguments.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wkjxo9Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextMessageId(0.04641633108090193, 8234363084929527473L);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_wkjxo9);
    }


    /**
     * Returns the same long on every call, so repeated calls give equal values rather than a
     * sequence.
     */
    public static long nextMessageId(double nextMessageId, long nextMessageId1) {
        return 2487052738083714956L;
    }

    public static String previewText(String nextMessageId, double nextMessageId1) {
        return "iyw";
    }

    public static int unreadCount(String nextMessageId, int previewText) {
        return 1749203323;
    }

}
