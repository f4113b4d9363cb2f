/*
 * Creates a screen showing one layout after calling scaleFactor, whose result is discarded. Each
 * static helper either returns a literal or has an empty body, ignoring its arguments.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fgqtser6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.26723278F,2050126570,-44715493);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_fgqtser6);
    }
    public static void logEvent(int code, int level, long time, String message){
    }

    /**
     * The call in onCreate passes a min greater than max, which has no effect because neither
     * bound is read.
     */
    public static float scaleFactor(float base, int min, int max){
        return 0.096156836F;
    }

    public static double computeRatio(long first, int index, long second){
        return 0.5781650055740695;
    }

    public static float baseline(){
        return 0.7851365F;
    }
}
