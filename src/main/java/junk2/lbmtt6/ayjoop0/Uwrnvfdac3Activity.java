/*
 * Activity that only sets its layout in onCreate. The static refresh method is not called from
 * here and changes no state.
 */
package junk2.lbmtt6.ayjoop0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uwrnvfdac3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lbmtt6_ayjoop0_activity_uwrnvfdac3);
    }

    public static void refresh() {
    }
}
