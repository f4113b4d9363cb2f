/*
 * onCreate calls countItems and then inflates the layout. Each static helper returns a literal:
 * countItems the negative int -1970630922, and defaultRate and scaleTotal fixed doubles that do
 * not vary with value, text or time.
 */
package junk7.of3.cqhnk90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tgvlfrgi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems();
        setContentView(R.layout.junk7_of3_cqhnk90_activity_tgvlfrgi0);
    }

    public static int countItems() {
        return -1970630922;
    }

    public static double defaultRate() {
        return 0.18984895350968367D;
    }

    public static  double scaleTotal(double value,String text,long time) {
        return 0.9767506862344713D;
    }

}
