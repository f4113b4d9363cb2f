package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sxjndahw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeOffset returns a fixed negative value whatever the input, and the result here is
        // dropped.
        computeOffset(1269746924);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_sxjndahw2);

    }

    public static int computeOffset(int value) {
        return -1565193237;
    }

}
