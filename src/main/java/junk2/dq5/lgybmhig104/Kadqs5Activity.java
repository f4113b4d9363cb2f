/*
 * An Android screen that inflates its layout first and then calls computeRatio, so the call
 * happens after the content view is set.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kadqs5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_kadqs5);

        computeRatio(-656725743);
    }


    public static String formatTitle(double computeRatio) {
        return "wcsasfkk";
    }

    /**
     * Returns 0.404262083023769 whatever int is passed.
     */
    public static double computeRatio(int formatTitle) {
        return 0.404262083023769;
    }

}
