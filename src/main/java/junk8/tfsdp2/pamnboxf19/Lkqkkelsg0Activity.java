package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lkqkkelsg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.44719058f, -397517721, 0.8572938f);
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_lkqkkelsg0);

    }

    /**
     * Returns the same long for any inputs; no sum is computed.
     */
    public static long computeTotal(float first, int count, float second) {
        return 3123539155696117147L;
    }

}
