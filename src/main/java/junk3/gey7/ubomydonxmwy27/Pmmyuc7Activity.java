/*
 * Creates a screen showing one layout after calling sampleRate, whose double is discarded. The
 * other helpers return literals or have empty bodies, so storeName keeps no name and applyMode
 * changes no mode.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pmmyuc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_pmmyuc7);
    }
    public static void applyMode(boolean enabled, int mode){
    }

    public static String labelFor(int index, float weight, String prefix){
        return "aey";
    }

    public static void storeName(String name){
    }

    public static double sampleRate(){
        return 0.22605276810480468;
    }

    /**
     * Key may be null, since it is never read, and the same long is returned.
     */
    public static long lookupStamp(String key, boolean refresh, int index){
        return 2822248939017622867L;
    }
}
