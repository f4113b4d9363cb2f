/*
 * Creates a screen showing one layout. isSettled is called first and returns false for any delta,
 * and that result is not used.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mapondhwc13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSettled(0.3164297734293938);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_mapondhwc13);
    }
    public static boolean isSettled(double delta){
        return false;
    }
}
