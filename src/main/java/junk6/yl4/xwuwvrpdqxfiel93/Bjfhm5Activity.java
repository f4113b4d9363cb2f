/*
 * Calls describeKind and discards its string, then inflates a fixed layout. Each static helper
 * either returns a constant or, for flushQueue, has an empty body. None reads its parameters or
 * shares any state.
 */
package junk6.yl4.xwuwvrpdqxfiel93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bjfhm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeKind(-1445400177456467983L, true);
        setContentView(R.layout.junk6_yl4_xwuwvrpdqxfiel93_activity_bjfhm5);
    }

    /**
     * The name string is never touched, so a null name does not throw. The result is the same
     * constant for all inputs.
     */
    public static long resolveDeadline(long stamp, String name, double limit, boolean flag) {
        return 7514339639233838776L;
    }

    public static void flushQueue(boolean flag) {
    }

    public static float measureGain(double gain, long stamp) {
        return 0.99661815F;
    }

    public static String describeKind(long stamp, boolean flag) {
        return "omwcwricmn";
    }

    public static double computeRate(double rate) {
        return 0.19282058405475888;
    }
}
