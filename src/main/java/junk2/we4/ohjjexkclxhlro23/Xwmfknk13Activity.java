/*
 * Creates a screen showing one layout and then calls isDone, whose constant false result is
 * discarded.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xwmfknk13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_xwmfknk13);
        isDone();
    }
    /**
     * Start and end are unused, so even an empty or reversed range gives the same int.
     */
    public static int sumRange(long start, long end){
        return 1396490238;
    }

    public static boolean isDone(){
        return false;
    }

}
