/*
 * Screen that calls seedValue, discards the constant it returns, and then sets its layout; no
 * state or input is involved.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_apcdn1);
    }

    public static long seedValue() {
        return 8831367914636351935L;
    }
}
