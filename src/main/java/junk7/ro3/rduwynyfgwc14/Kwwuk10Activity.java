/*
 * Obtains a limit from getLimit, keeps it in a final local and then inflates its layout. getLimit
 * yields a negative constant. describeState and adjustCount also return fixed values that none of
 * their arguments can change.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kwwuk10Activity extends Activity {
    public static String describeState(long alpha, double score, boolean enabled) {
        String result = "xwfmvbu";
        return result;
    }

    public static int getLimit() {
        int result = -392630307;
        return result;
    }

    public static int adjustCount(int total, boolean level, long priority, boolean enabled) {
        int result = 992648701;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int fallback = getLimit();
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_kwwuk10);
    }

}
