/*
 * Presents a single screen from its layout resource. runStep is empty, and scaleLevel and
 * readTimestamp return fixed values whatever they are passed. onCreate calls scaleLevel with
 * constants and discards the float before setting the view.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vcpuoxixm4Activity extends Activity {

    public static void runStep(double amount, String label) {
    }

    public static float scaleLevel(String label, float scale, boolean enabled, double amount) {
        return 0.93158f;
    }

    public static long readTimestamp() {
        return 7530567213424185445l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleLevel("olynwfyshg", 0.5610468f, true, 0.06075397749278211);
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_vcpuoxixm4);
    }
}
