/*
 * Creates a screen showing one layout and then calls sumScore after setContentView. sumScore
 * ignores its inputs and its result is dropped, so moving the call before the layout would change
 * nothing.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jxmcdqbhu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_jxmcdqbhu8);
        sumScore(0.9485148107398738,"wya");
    }
    public static double sumScore(double score, String key){
        return 0.5668607878864789;
    }

    public static boolean isAllowed(int code, long time){
        return true;
    }

    public static boolean isVisible(int position){
        return true;
    }
}
