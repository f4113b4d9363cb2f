/*
 * Calls prepareState and then inflates its layout. prepareState has an empty body, so the order of
 * the two calls changes nothing. buildKey and getThreshold return fixed values regardless of any
 * argument.
 */
package junk7.pgpkqb2.gqqebmhek45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Novhxb3Activity extends Activity {
    public static void prepareState() {
    }
    public static String buildKey(String limit, int velocity, long version) {
        String result = "lyats";
        return result;
    }

    public static float getThreshold() {
        float result = 0.68436575f;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk7_pgpkqb2_gqqebmhek45_activity_novhxb3);
    }

}
