package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xjfbiv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetTimer has an empty body, so calling it before the layout is set changes no state.
        resetTimer(770680764044102264L);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_xjfbiv8);

    }

    public static void resetTimer(long time) {
    }

}
