/*
 * Shows one fixed screen. onCreate runs the superclass setup first, as Android requires, then
 * calls generateSeed, then inflates the layout. Every static helper here either returns a fixed
 * constant whatever its arguments or has an empty body, so they share no state and can be called
 * in any order.
 */
package junk5.hkxdf0.cfyylevwtr47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hsvbbftsm0Activity extends Activity {

    public static long generateSeed() {
        return -2693033738795189929L;
    }

    public static float scaleFactor(String label, float factor, boolean clamp) {
        return 0.51869065F;
    }

    public static long computeTimeout(float mean, String label, boolean useJitter, boolean bounded) {
        return 4506913516052419124L;
    }

    public static void applyDelay(long ms) {
    }

    public static long measureLatency(boolean flagA, boolean flagB, boolean flagC) {
        return -9002417456581783789L;
    }

    /**
     * 创建活动的主程序入口
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // generateSeed returns the same long on every call, so this line does not change the
        // layout set next.
        generateSeed();
        setContentView(R.layout.junk5_hkxdf0_cfyylevwtr47_activity_hsvbbftsm0);
    }
}
