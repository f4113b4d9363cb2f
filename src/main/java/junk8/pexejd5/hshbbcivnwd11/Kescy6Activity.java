package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kescy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_kescy6);
        // Called after the layout is set. scaleFactor returns 0.19696838f whatever value it is
        // given.
        scaleFactor(0.5700803f);
    }

    public static float scaleFactor(float value) {
        return 0.19696838f;
    }

    public static long pickSlot() {
        return 4022752021027410175L;
    }

}
