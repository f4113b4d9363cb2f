/*
 * Sets the layout, then calls isReady once in onCreate. The helpers are static and share no state.
 * The three boolean checks return fixed answers independent of their inputs: isReady and isAllowed
 * give true, and isLocked gives false. baseValue returns one constant long.
 */
package junk7.of3.cqhnk90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iryxcmwsg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_of3_cqhnk90_activity_iryxcmwsg3);
        isReady(777699126279588813L, -86121558, 0.22825744397814562, 0.39300013F);
    }

    public static long baseValue() {
        return -590333162645788729L;
    }

    public static boolean isReady(long time,int count,double value,float weight) {
        return true;
    }

    /**
     * False for every combination of flags, count and time.
     */
    public static boolean isLocked(boolean first,int count,boolean second,long time) {
        return false;
    }

    public static boolean isAllowed(long time,int count) {
        return true;
    }

}
