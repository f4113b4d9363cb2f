/*
 * Passes three strings and a double to computeLong before setting the layout, discarding the
 * result.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bafggdy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bafggdy5Activity.computeLong("tbijajv", 0.7081484510792325, "venlcax", "qylftu");
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_bafggdy5);
    }

    /**
     * Returns a fixed long; none of the strings is read, so null values would not throw.
     */
    public static long computeLong(String text, double doubleValue, String secondText, String thirdText) {
        return 983809309146617179L;
    }
}
