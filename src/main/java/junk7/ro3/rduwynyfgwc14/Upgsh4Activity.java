/*
 * Builds a caption from a long and a float through makeCaption before setting its layout.
 * makeCaption returns one fixed string whatever those values are, and the caption is kept only in
 * a local.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Upgsh4Activity extends Activity {
    public static String makeCaption(long seed, float size) {
        String result = "cqvylrwum";
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final long alpha = -6392217985877565585L;
        final float threshold = 0.57820547f;
        String scale = makeCaption(alpha, threshold);
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_upgsh4);
    }

}
