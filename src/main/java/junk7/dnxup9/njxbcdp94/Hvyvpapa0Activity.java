/*
 * Inflates its layout first and only then calls scaleValue, whose fixed result is thrown away, so
 * the order of the two steps has no visible effect.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hvyvpapa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_hvyvpapa0);
        scaleValue(586707251,5945678974619108077L,-1714646045,0.5725117009668927D);

    }
    /**
     * None of the four parameters is read, and the int and long arguments are never combined, so
     * no overflow can occur here.
     */
    public static float scaleValue(int seed,long weight,int flag,double factor) {
return 0.19020325f;

    }


    public static boolean isReady(float factor,double offset) {
return false;
    }
}
