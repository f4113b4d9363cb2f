/*
 * Creates a screen showing one layout and then calls weighScore, dropping its result. The three
 * static helpers each return a literal without reading their arguments.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pbwlncnj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_pbwlncnj10);
        weighScore("gbysht",-1523660707,"oew",true);
    }
    public static boolean matchesPattern(String text, float start, float end, long flags){
        return false;
    }

    public static double weighScore(String name, int weight, String tag, boolean strict){
        return 0.642006689637013;
    }

    /**
     * Returns true for any value, limit and tolerance, whether or not inclusive is set.
     */
    public static boolean isInRange(int value, boolean inclusive, int limit, double tolerance){
        return true;
    }
}
