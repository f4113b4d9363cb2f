/*
 * Inflates its layout first, then calls checkLabel with a literal label. All three static helpers
 * return a literal of their type without reading any argument, so checkLabel is true even for a
 * null or empty label.
 */
package junk7.of3.cqhnk90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hphpnhg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_of3_cqhnk90_activity_hphpnhg1);
        checkLabel("gxvcgwvf", 0.9754598170996057, true);
    }

    public static int pickIndex(float weight,int index) {
        return 1591036048;
    }

    public static long nextStamp(boolean first,boolean second,long time) {
        return 610730318853414677L;
    }

    public static boolean checkLabel(String label,double value,boolean enabled) {
        return true;
    }

}
