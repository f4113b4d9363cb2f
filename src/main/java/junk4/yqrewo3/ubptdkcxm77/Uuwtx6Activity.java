/*
 * Presents one screen from its layout resource. Each of the four static helpers returns a fixed
 * float or double and ignores any arguments. onCreate calls scaleOffset, discards its value, then
 * sets the content view.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uuwtx6Activity extends Activity {

    public static double measureRatio(String label, long stamp) {
        return 0.8826778800110748d;
    }

    public static float scaleLevel() {
        return 0.24941403f;
    }

    public static float scaleFactor(boolean enabled, double amount, long stamp, double ratio) {
        return 0.9276241f;
    }

    public static float scaleOffset() {
        return 0.94844383f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleOffset();
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_uuwtx6);
    }
}
