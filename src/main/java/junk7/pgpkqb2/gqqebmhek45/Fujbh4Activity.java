/*
 * Passes an int, a float and a string through scaleValue, then inflates its layout. scaleValue
 * returns one constant double whatever the three inputs are, so a null text would also be
 * accepted.
 */
package junk7.pgpkqb2.gqqebmhek45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fujbh4Activity extends Activity {
    public static double scaleValue(int flag, float score, String text) {
        double result = 0.5781257008923152;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int count = 350838595;
        final float timestamp = 0.9885702f;
        String size = "ihugawjeo";
        double priority = scaleValue(count, timestamp, size);
        setContentView(R.layout.junk7_pgpkqb2_gqqebmhek45_activity_fujbh4);
    }

}
