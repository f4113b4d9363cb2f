/*
 * onCreate calls ratioFor before setting its layout. The static helpers keep no state and none
 * reads its parameters. Each returns one literal, so defaultCount is always -1542468835, and
 * makeCaption and makeTag each produce one fixed string.
 */
package junk7.of3.cqhnk90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dmqphigtg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioFor(-1019940963, 1784719515);
        setContentView(R.layout.junk7_of3_cqhnk90_activity_dmqphigtg2);
    }

    public static int defaultCount() {
        return -1542468835;
    }

    /**
     * Returns 0.9884661F for any pair, including the two ints passed from onCreate.
     */
    public static float ratioFor(int first,int second) {
        return 0.9884661F;
    }

    public static String makeCaption(long time,boolean enabled,int count) {
        return "eyjuc";
    }

    public static String makeTag(long first,long second,long third) {
        return "ftjgod";
    }

}
