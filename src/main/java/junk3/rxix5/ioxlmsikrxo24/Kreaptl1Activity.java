package junk3.rxix5.ioxlmsikrxo24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kreaptl1Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        checkFlags(0.3043632f, 2071752055778331223L, -1404556433);
        setContentView(R.layout.junk3_rxix5_ioxlmsikrxo24_activity_kreaptl1);
    }

    /**
     * Returns true for any threshold, count and shift, because the local is not changed before it
     * is returned.
     */
    public static boolean checkFlags(float threshold, long count, int shift) {
        boolean check = true;

        return check;
    }

    public static int hashLabel(String label) {
        int hash = 812149899;

        return hash;
    }
}
