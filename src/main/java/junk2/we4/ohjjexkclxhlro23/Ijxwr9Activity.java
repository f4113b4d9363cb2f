/*
 * Creates a screen showing one layout. parseTimestamp is called first with a literal, but it reads
 * no text and returns a fixed long, which onCreate discards.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ijxwr9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimestamp("anaxidmifd");
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_ijxwr9);
    }
    public static long parseTimestamp(String text){
        return 2518327287580520665L;
    }

    /**
     * The long argument is unused, so any value maps to the same float.
     */
    public static float toWeight(long value){
        return 0.18611455F;
    }

    public static boolean hasItems(){
        return false;
    }
}
