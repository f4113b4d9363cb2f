/*
 * Creates a screen showing one layout after calling halve, which returns a fixed double rather
 * than anything computed from its argument.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kuwfe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        halve(0.04368452618133467);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_kuwfe3);
    }
    public static double halve(double value){
        return 0.2872713370674861;
    }
}
