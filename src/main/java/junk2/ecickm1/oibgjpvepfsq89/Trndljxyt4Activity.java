/*
 * An Android screen that calls reminderText in onCreate and then inflates its layout.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Trndljxyt4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reminderText();

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_trndljxyt4);
    }


    /**
     * Returns the same fixed string on every call.
     */
    public static String reminderText() {
        return "hqxigb";
    }

}
