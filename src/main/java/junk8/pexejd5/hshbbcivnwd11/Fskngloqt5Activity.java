package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fskngloqt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScore("owuplka", 0.35526025f, 0.24516004f, 0.029189765f);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_fskngloqt5);
    }

    /**
     * Returns the same constant for every input, ignoring all three arguments.
     */
    public static double scaleRatio(int count, String text, double ratio) {
        return 0.6374527941188862;
    }

    public static int measureScore(String text, float first, float second, float third) {
        return 1875962770;
    }

}
