/*
 * Displays one layout after calling blendScore with three literal strings and a float. blendScore
 * reads none of them and returns a constant double, which onCreate discards.
 */
package junk1.hgtpdy5.slfklqx75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rpmexub1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendScore("qqrus", "maibg", "qig", 0.907927F);
        setContentView(R.layout.junk1_hgtpdy5_slfklqx75_activity_rpmexub1);
    }

    public static int idCode() {
        return 1100389655;
    }

    public static double blendScore(String first, String second, String third, float factor) {
        return 0.7843535453841753;
    }

}
