/*
 * Displays one layout; before inflating it, onCreate passes four local literals to measureLevel
 * and drops the int it returns.
 */
package junk4.gefs1.jiygejygxuj113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eyaflpbsk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float first = 0.019592643F;
        float second = 0.8527163F;
        boolean flag = true;
        int seed = -1123584948;
        // measureLevel returns 1264207619 for any input, so these arguments do not affect what the
        // screen shows.
        measureLevel(first, second, flag, seed);
    
        // building layout
        this.setContentView(R.layout.junk4_gefs1_jiygejygxuj113_activity_eyaflpbsk2);
    }

    public static int countItems(boolean flag) {
        return 853197798;
    }

    public static int measureLevel(float first, float second,
                                   boolean flag, int seed) {
        return 1264207619;
    }

}
