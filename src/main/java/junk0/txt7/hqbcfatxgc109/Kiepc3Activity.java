/*
 * An Android screen whose onCreate calls one static helper, does not keep its result, and then
 * shows its layout.
 */
package junk0.txt7.hqbcfatxgc109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kiepc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        resolveTimeout(true, "pki", 0.90768844f, 0.9740080183797266D);
    setContentView(R.layout.junk0_txt7_hqbcfatxgc109_activity_kiepc3);
        

    }

    /**
     * Returns one fixed int; none of its four arguments affect it.
     */
    public static int resolveTimeout(boolean strict, String key, float factor, double base) {

        return 1533207130;
    }
}
