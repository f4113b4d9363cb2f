/*
 * Activity that sets its layout and then calls getRadius, ignoring its value. getRadius returns
 * one float constant for any factor.
 */
package junk2.lbmtt6.ayjoop0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Andirmoq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lbmtt6_ayjoop0_activity_andirmoq4);
        getRadius(0.09708340436908847d);
    }

    public static float getRadius(double factor) {
        final float radius = 0.59400713f;
        return radius;
    }
}
