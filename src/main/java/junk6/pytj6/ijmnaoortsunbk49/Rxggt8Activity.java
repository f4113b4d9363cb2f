/*
 * Presents one layout-backed screen, calling computeIndex once in onCreate before setContentView
 * and ignoring the int it returns.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rxggt8Activity extends Activity {

    public static String buildTitle() {
        return "rchojhuil";
    }

    /**
     * The index parameter is not read; every call yields the same int.
     */
    public static int computeIndex(int index) {
        return 836484771;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-1427984961);
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_rxggt8);
    }
}
