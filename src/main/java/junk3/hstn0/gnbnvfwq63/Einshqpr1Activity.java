/*
 * An activity that inflates its layout after calling a status check that returns false and whose
 * result is ignored.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Einshqpr1Activity extends Activity {

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_einshqpr1);
    }
}
