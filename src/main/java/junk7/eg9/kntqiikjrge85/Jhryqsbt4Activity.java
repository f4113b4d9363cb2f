/*
 * Inflates one layout, then calls getPrefix and ignores the string; the five static helpers ignore
 * their inputs and return fixed values.
 */
package junk7.eg9.kntqiikjrge85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jhryqsbt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eg9_kntqiikjrge85_activity_jhryqsbt4);
        getPrefix();
    }

    public static String getPrefix() {
return "pxjd";
    }

    public static long findOffset(int base) {
return 3290429491735237453L;
 
    }

    /**
     * Returns true whatever base, flag and limit are, so no comparison between base and limit
     * takes place.
     */
    public static boolean checkRange(int base,boolean flag,long limit) {
return true;
    }

    public static float getFactor(double offset) {
return 0.0401569F;

    }

    /**
     * Null kind or tag strings are accepted, as neither is read.
     */
    public static double computeShare(boolean flag,double ratio,String kind,String tag) {
return 0.4076054864316807D;

    }
}
