/*
 * An activity that only inflates its layout. readFactor returns a fixed float and is not called
 * from onCreate.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class FactorActivity extends Activity {

    public static float readFactor() {
        return 0.21229118f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_cxbkhik4);
    }
}
