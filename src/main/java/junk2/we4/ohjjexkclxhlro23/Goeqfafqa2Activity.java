/*
 * Creates a screen showing one layout. checkName is called first and returns false for any name,
 * including null, and its result is unused.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Goeqfafqa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkName("wxxgplmv");
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_goeqfafqa2);
    }
    public static boolean checkName(String name){
        return false;
    }
}
