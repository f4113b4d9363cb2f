/*
 * Creates a screen showing one layout after calling baseWeight, whose fixed double is dropped.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Syasmgoa10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_syasmgoa10);
    }
    public static double baseWeight(){
        return 0.3648734957515496;
    }

    public static double scoreEntry(long id, boolean active, String name, long time){
        return 0.4801017378250043;
    }

    /**
     * Returns one constant for every label, so distinct labels, and null, all give the same int.
     */
    public static int hashLabel(String label){
        return -2117383278;
    }
}
