/*
 * Shows a single layout when the activity is created, then calls a static method whose body is
 * empty, so the screen depends only on the layout.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bnbhdwv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_bnbhdwv1);
        Bnbhdwv1Activity.process(0.0014119761821218546, -4812960050069210346L);
    }

    public static void process(double doubleValue, long longValue) {
    }
}
