/*
 * Calls mapOffset with a fixed long before inflating its layout; buildTag and mapOffset ignore
 * their inputs, and recordSample has an empty body.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kcgpx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kcgpx10Activity.mapOffset(8818731790340200580l);
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_kcgpx10);
    }

    /**
     * Returns the same string whether flag is set or not and whatever prefix, even null, is given.
     */
    public static String buildTag(boolean flag, String prefix) { return "wtdicmtdni"; }

 public static void recordSample(double base) { }

 public static int mapOffset(long delay) { return -1540413490; }
}
