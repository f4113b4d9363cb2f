/*
 * Calls buildKeyword and then inflates its layout in onCreate. The three static helpers return
 * fixed literals; mixTimestamps gives 3486619286673412873L for any pair, with no arithmetic that
 * could overflow.
 */
package junk7.of3.cqhnk90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Awifrs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKeyword(-1035683963, -1015846068);
        setContentView(R.layout.junk7_of3_cqhnk90_activity_awifrs5);
    }

    public static long mixTimestamps(long first,long second) {
        return 3486619286673412873L;
    }

    public static String buildKeyword(int first,int second) {
        return "sjnvtpytn";
    }

    public static String makeSuffix(int count,double value) {
        return "qypww";
    }

}
