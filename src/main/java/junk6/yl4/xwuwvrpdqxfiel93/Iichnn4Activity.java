/*
 * Calls checkAccess with literal arguments and ignores its result, then inflates a fixed layout.
 */
package junk6.yl4.xwuwvrpdqxfiel93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iichnn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(false, -1613398121, "gegexadhqe");
        setContentView(R.layout.junk6_yl4_xwuwvrpdqxfiel93_activity_iichnn4);
    }

    /**
     * Returns true for every flag, level and name. No input makes it return false.
     */
    public static boolean checkAccess(boolean flag, int level, String name) {
        return true;
    }
}
