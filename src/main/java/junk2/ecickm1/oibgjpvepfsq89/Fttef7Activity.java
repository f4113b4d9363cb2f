/*
 * An Android screen that calls versionCode during onCreate and then inflates its layout;
 * showLicenses has an empty body.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fttef7Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        versionCode();

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_fttef7);
    }


    public static void showLicenses() {

    }

    /**
     * Returns a fixed negative int, the same on every call.
     */
    public static int versionCode() {
        return -596717715;
    }

}
