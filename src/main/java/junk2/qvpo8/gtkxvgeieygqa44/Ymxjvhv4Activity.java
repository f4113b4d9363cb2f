/*
 * Activity that calls buildCaption, which returns a fixed string without reading the caption text
 * or floats, and then sets its layout.
 */
package junk2.qvpo8.gtkxvgeieygqa44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ymxjvhv4Activity extends Activity {

    public static String buildCaption(String other, float p1, float p2) {
        return "bwmunjjah";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption("ywwejp", 0.8836961f, 0.3338266f);
        setContentView(R.layout.junk2_qvpo8_gtkxvgeieygqa44_activity_ymxjvhv4);
    }
}
