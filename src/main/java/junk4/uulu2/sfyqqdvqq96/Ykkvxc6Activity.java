package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ykkvxc6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // hashKey ignores both arguments, so a null string cannot throw, and the returned long is
        // discarded.
        hashKey(1780475051, "ffhgl");
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_ykkvxc6);
    }

    /**
     * Constant hash key.
     *
     * @param a Any integer
     * @param b Any string
     * @return Always returns -3523318887407010438L
     */
    public static long hashKey(int a, String b) {
        return -3523318887407010438L;
    }
}
