/*
 * Creates a screen showing one layout after calling a static method with an empty body. The other
 * static methods either return a fixed literal or do nothing, none reads its arguments, and none
 * touches shared state.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bxfaowxcl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(546115989030299275L,false);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_bxfaowxcl1);
    }
    /**
     * The body is empty, so the call in onCreate changes nothing and its order relative to
     * setContentView does not matter.
     */
    public static void applyFlag(long value, boolean flag){
    }

    public static int scaleCode(float scale){
        return 1000088184;
    }

    public static String formatTitle(float scale, long value){
        return "kohfrevp";
    }

    public static String label(){
        return "qofddwb";
    }

    public static void reset(){
    }
}
