/*
 * Displays one fixed layout after a call to combineSeed in onCreate. combineSeed returns the same
 * negative long whatever floats and seed it gets, and defaultOffset returns a fixed negative int.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ioydlgepb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	combineSeed(0.3961466f, 7682217429199227917l, 0.43524855f);
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_ioydlgepb3);
    }

    public static long combineSeed(float u, long s, float p) {
        return -8738453547495464019l;
    }

    public static int defaultOffset() {
        return -36817120;
    }

}
