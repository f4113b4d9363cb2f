package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dxmvlvwq10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(0.58609194f, 0.69670546f, false, false);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_dxmvlvwq10);
    }

    public static String describeMode() {
        return "eus";
    }

    /**
     * Returns true for every combination of the three booleans and for any count, negative
     * included.
     */
    public static boolean isAllowed(boolean flag, int count, boolean other, boolean more) {
        return true;
    }

    public static int mixLevels(float first, float second, boolean flag, boolean other) {
        return 1889161624;
    }

    /**
     * Returns the same long for any scale and flag, so the value is not derived from the scale.
     */
    public static long computeDuration(float scale, boolean flag) {
        return 5713079620341854494L;
    }
}
