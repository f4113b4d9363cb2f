/*
 * Calls labelText with fixed arguments and discards the string, then inflates one layout; the
 * other helpers are not called here, and recordValue has an empty body.
 */
package junk7.eg9.kntqiikjrge85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jpbhk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText("spej",false);
        setContentView(R.layout.junk7_eg9_kntqiikjrge85_activity_jpbhk6);
    }

    /**
     * Returns true for any id and for a null label.
     */
    public static boolean hasKey(long id,String label) {
return true;
    }

    public static long computeStamp(String code,int offset,boolean flag,float bias) {
return 3301277950397418588L;
    }

    /**
     * Stores nothing; the amount is dropped on return.
     */
    public static void recordValue(float amount) {
    }

    public static String labelText(String name,boolean enabled) {
return "tlyfv"; 
    }

    /**
     * The same string comes back for every prefix, step, factor and seed.
     */
    public static String buildCode(String prefix,int step,float factor,long seed) {
return "ddnmur"; 

    }
}
