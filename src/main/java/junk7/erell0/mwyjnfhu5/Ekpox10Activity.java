/*
 * Displays one fixed layout after calling buildKey during onCreate. buildKey returns the same
 * string for any long and strings passed, including nulls, and the other helpers also ignore their
 * inputs.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ekpox10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	buildKey(-4549761136116565093l, "cfdo", "kaqjqbqwjm");
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_ekpox10);
    }

    public static String buildKey(long n, String v, String b) {
        return "otavhj";
    }

    public static double sampleLevel(long z, float t) {
        return 0.1326583844300464d;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void applyOffset(double s) {
    }

}
