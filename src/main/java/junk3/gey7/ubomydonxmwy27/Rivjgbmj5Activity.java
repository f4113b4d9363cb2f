/*
 * Creates a screen showing one layout after calling warmUp, which has an empty body. The remaining
 * static methods also do nothing or return a fixed double, so creation does no preparatory work.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rivjgbmj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_rivjgbmj5);
    }
    public static double estimateLoad(long start, long end, double factor){
        return 0.23870666043614697;
    }

    public static void warmUp(){
    }

    public static void tuneParams(int count, boolean enabled, double rate, float scale){
    }

    public static void emitNote(String text, float level){
    }
}
