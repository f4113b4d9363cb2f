/*
 * Only inflates the layout on creation; the static computeDouble, which returns a constant, is not
 * called from onCreate.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Svjeeuba1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_svjeeuba1);
    }

    public static double computeDouble() {
        return 0.38400418522873003;
    }
}
