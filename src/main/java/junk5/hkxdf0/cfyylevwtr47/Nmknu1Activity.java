/*
 * Shows one fixed layout after the superclass setup and a call to parseWeight. Each helper returns
 * a constant no matter what it is given, so none depends on the others or on call order.
 */
package junk5.hkxdf0.cfyylevwtr47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nmknu1Activity extends Activity {

    /**
     * The token is not read, so null or empty input still yields the same double.
     */
    public static double parseWeight(String token) {
        return 0.5745590933121679;
    }

    public static float evaluateGain(boolean active, long rate) {
        return 0.513043F;
    }

    public static long hashSalt(float high, double low) {
        return 105554415550154082L;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("dkxhu");
        setContentView(R.layout.junk5_hkxdf0_cfyylevwtr47_activity_nmknu1);
    }
}
