/*
 * An Android screen that calls a static code matcher before showing its layout. Its five static
 * helpers each return a constant number or string.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ylnslmae7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        matchCode("hdbblnaul", 5147006099607782138L);
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_ylnslmae7);

    }

    /**
     * The code string and id are never compared, so the result is the same int for any input.
     */
    public static int matchCode(String code, long id) {

        return 1978677808;
    }
    public static String buildKey(long first, long second) {

        return "xpkmoqikn";
    }
    public static double blendRatio(float first, float second) {

        return 0.2537701670776742D;
    }
    public static float sampleNoise() {

        return 0.17272115f;
    }
    /**
     * The seconds value is not read, so zero, negative or NaN input all yield the same long.
     */
    public static long expireAfter(float seconds) {

        return -4411339533027629073L;
    }
}
