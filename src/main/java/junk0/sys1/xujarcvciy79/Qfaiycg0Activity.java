package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qfaiycg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(-72383498);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_qfaiycg0);
    }

    /**
     * Returns true even for zero and negative counts, such as the one onCreate passes.
     */
    public static boolean isPositive(int count) {
        return true;
    }

    /**
     * Returns the same float whether end falls before or after start.
     */
    public static float averageSpan(long start, long end) {
        return 0.6597792f;
    }
}
