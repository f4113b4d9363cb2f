/*
 * Creates a screen that shows one layout resource. The static helper it calls first returns a
 * fixed string that is dropped, so only the layout affects what appears.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bcgend4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, or creating the activity fails with an
        // exception, so this call stays first.
        super.onCreate(savedInstanceState);
        buildLabel(-4348620297307901846L,2171005754232371076L,0.5591626536658476,0.21234551173124372);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_bcgend4);
    }

    /**
     * Every argument is ignored, and each call returns the same literal.
     */
    public static String buildLabel(long first, long second, double x, double y) {
        String is = "drpsrvnc";
        return is;
    }

}
