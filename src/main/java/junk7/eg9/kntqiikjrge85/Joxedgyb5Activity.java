/*
 * Calls getCounter, drops the int, and inflates one layout; no counter is stored anywhere.
 */
package junk7.eg9.kntqiikjrge85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Joxedgyb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCounter();
        setContentView(R.layout.junk7_eg9_kntqiikjrge85_activity_joxedgyb5);
    }

    public static int getCounter() {
return -464096079;
    }

    /**
     * Returns false for every key, id, pref and mask, so no pair of inputs is reported as
     * matching.
     */
    public static boolean isMatch(long key,long id,float pref,int mask) {
return false;
    }

}
