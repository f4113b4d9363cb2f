package junk0.sxx4.qdvud102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ebfajn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(7986205044975287866L, "cxiuikyqx", "eonvpnkn");
        setContentView(R.layout.junk0_sxx4_qdvud102_activity_ebfajn1);
    }

    /**
     * Returns false for every input, so no token, null or otherwise, is ever reported as matching.
     */
    public static boolean checkToken(long stamp, String token, String other) {
        return false;
    }

    public static String describeSource() {
        return "boambt";
    }

    public static float scoreEntry(String name, int count, double value) {
        return 0.9428567f;
    }

    /**
     * The body is empty, and the factor is discarded.
     */
    public static void applyFactor(double factor) {
        
    }

    /**
     * Returns the same float for any count, zero and negative included.
     */
    public static float estimateRate(int count) {
        return 0.4058844f;
    }
}
