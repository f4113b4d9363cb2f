/*
 * Creates a screen showing one layout after calling rankOf, whose int result is dropped. The five
 * static helpers all return fixed values without reading arguments, so none keeps state.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xmrrn11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankOf(0.15279060336517836,"vgdnytvb",0.417584F);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_xmrrn11);
    }
    /**
     * Returns the same double on every call, so repeated calls do not vary.
     */
    public static double randomWeight(){
        return 0.40802420044601684;
    }

    public static boolean isStale(long time){
        return true;
    }

    public static int offsetBy(int base, double delta){
        return -427644681;
    }

    public static String labelOf(double value){
        return "bayogf";
    }

    public static int rankOf(double score, String name, float weight){
        return -1909358028;
    }
}
