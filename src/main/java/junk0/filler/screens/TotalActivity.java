/*
 * Calls computeTotal with no arguments at creation, then shows its layout. The other helpers
 * likewise return constants or, in the case of apply, do nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TotalActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeTotal();
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_jedwivvp10);
    }
    public static int computeSize() {
        return 1220992886;
    }
    public static long computeTotal() {
        return 5605244954875344474L;
    }
    public static void apply(boolean flag, String salt, int code) {
    }
    /**
     * Returns one negative int for any base and offset, including NaN.
     */
    public static int computeIndex(float base, float offset) {
        return -1314359369;
    }
}
