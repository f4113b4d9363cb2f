/*
 * Creates a screen showing one layout. Its ratio helper returns a fixed double, and onCreate
 * discards that result.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ddcxw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio(1753953850,-73830326);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_ddcxw0);
    }
    public static void clearState(){
    }

    /**
     * Neither argument is read, so no pair of inputs, including zero or negative ones, changes the
     * result.
     */
    public static double ratio(int left, int right){
        return 0.14907597733856592;
    }
}
