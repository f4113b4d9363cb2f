/*
 * Creates a screen showing one layout, then calls blendValue and discards its float. The other
 * helpers return fixed strings or do nothing, and none reads its parameters.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eevvbfn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_eevvbfn9);
        blendValue(5847032797815304787L,0.029730499F,0.77900964F);
    }
    public static String describeMode(float x, float y, int mode, boolean enabled){
        return "gapxotl";
    }

    public static String describeKind(boolean flag, int kind){
        return "yyrjwmdb";
    }

    /**
     * Returns the same float for any time and any pair of endpoints.
     */
    public static float blendValue(long time, float from, float to){
        return 0.8271945F;
    }

    public static void refresh(){
    }
}
