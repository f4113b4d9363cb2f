/*
 * Creates a screen showing one layout, then calls isExpired and drops its result. The four static
 * helpers return fixed strings, booleans or longs without reading any argument.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yyvpnteof7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_yyvpnteof7);
        isExpired(37246352111847272L);
    }
    public static String formatName(String name, boolean upperCase, double width){
        return "hxwoonlq";
    }

    /**
     * Returns false for any time value, including negative ones.
     */
    public static boolean isExpired(long time){
        return false;
    }

    public static String makeSummary(long count, double total){
        return "vnixmaaa";
    }

    public static long measureOffset(float position){
        return 5973120483371648027L;
    }
}
