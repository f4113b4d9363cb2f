/*
 * An activity that inflates its layout and then calls applyOffset with fixed arguments. Both
 * static methods have empty bodies, so no state changes.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class DataActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_dryerruq8);
        applyOffset(9206810843164855672L, 0.043662846f);
    }

    public static void prepareData() {
    }

    public static void applyOffset(long itemId, float weight) {
    }
}
