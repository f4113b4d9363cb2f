/*
 * Inflates one layout and then calls hashPair, ignoring the int it returns.
 */
package junk7.eg9.kntqiikjrge85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Solfgdy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eg9_kntqiikjrge85_activity_solfgdy8);
        hashPair("bfqvhk","mwxwfiih",0.4150952f);
    }

    /**
     * Neither string is read, so swapping them, passing null or changing weight gives the same
     * value.
     */
    public static int hashPair(String first,String second,float weight) {
return -2068125610;



    }
}
