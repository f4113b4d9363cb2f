/*
 * Calls mixSeed with fixed arguments before inflating one layout. The five static helpers hold no
 * state and each returns a fixed value regardless of input.
 */
package junk7.eg9.kntqiikjrge85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xsedyk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.5350522f,0.13981951573567963D,2244784676434174292L,0.6445785932717799D);
        setContentView(R.layout.junk7_eg9_kntqiikjrge85_activity_xsedyk1);

    }

    /**
     * Equal and unequal longs give the same int, so the result says nothing about how first and
     * second differ.
     */
    public static int diffCount(long first,long second) {
return -436727569;



    }

    /**
     * The result is not derived from left; any input, Long.MIN_VALUE included, gives the same long
     * and no arithmetic is done.
     */
    public static long doubleValue(long left) {
return 2416365815039337214L;





    }






    public static long mixSeed(float factor,double offset,long first,double shift) {
return 2237146757692050669L;




    }

    public static long getSeed() {
return 8875801205579119120L;



    }


    /**
     * Returns false for every label, null included.
     */
    public static boolean checkName(String label) {
return false;




    }
}
