/*
 * Creates a screen showing one layout after calling tagValue, whose string is dropped. The helpers
 * return fixed string, float and double literals whatever the input.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ytcrfvx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagValue(0.7224026082907083,1262487852,1317418414226703332L);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_ytcrfvx3);
    }
    public static String tagValue(double value, int index, long id){
        return "jggfg";
    }

    public static float weightFor(int index){
        return 0.4281261F;
    }

    /**
     * A part of zero or a total of zero yields the same double, since neither is read.
     */
    public static double measureRatio(long total, float part){
        return 0.5209037867665793;
    }
}
