/*
 * An activity that inflates its layout on creation after first calling a tag formatter and
 * discarding its result, which is the same string for any id, weight, scale or flag.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gbogn2Activity extends Activity {

    public static String formatTag(long id, double weight, float scale,
            boolean enabled) {
        return "emhrcxoa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(-3097762543143429743L, 0.09067872217782791, 0.16691029F, true);
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_gbogn2);
    }
}
