/*
 * An activity that inflates its layout and then calls the level updater, whose empty body changes
 * nothing. The remaining helpers either do nothing or return fixed values.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rweetgi5Activity extends Activity {

    public static void logMessage(String message) {}

    public static String buildCaption(float scale, long start, long end,
            boolean enabled) {
        return "gwbb";
    }

    /**
     * The body is empty, so neither the value nor the level is stored anywhere.
     */
    public static void updateLevel(double value, int level) {}

    public static int getCapacity() {
        return -333666752;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_rweetgi5);
        updateLevel(0.41634733755546627, 659512764);
    }
}
