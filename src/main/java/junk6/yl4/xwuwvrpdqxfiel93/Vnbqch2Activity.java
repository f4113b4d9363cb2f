/*
 * Reads a constant expiry and drops it, then inflates a fixed layout. The helpers share no state:
 * isExpired is false for every limit, and clearBuffers has an empty body.
 */
package junk6.yl4.xwuwvrpdqxfiel93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vnbqch2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExpiry();
        setContentView(R.layout.junk6_yl4_xwuwvrpdqxfiel93_activity_vnbqch2);
    }

    public static long readExpiry() {
        return 8493635566175652220L;
    }

    /**
     * Never compares limit against readExpiry, so even NaN or negative limits give false.
     */
    public static boolean isExpired(float limit) {
        return false;
    }

    public static double readFactor() {
        return 0.7131591105337081;
    }

    public static void clearBuffers() {
    }
}
