/*
 * Calls tokenId and discards its long before inflating one layout. The five static helpers share
 * no state, and each returns a literal. isAllowed is false for any count, tokenId ignores the key
 * string, and endMark and startMark take no arguments and return fixed longs.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Shtsuron2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenId(640940899, "liwist");
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_shtsuron2);
    }
    public static boolean isAllowed(int allowedCount, double frequencyFactor, final String tapMethod, boolean adjusted) {
        return false;
    }
    public static long tokenId(int clusterFactor, final String cosmosKey) {
        return -3425260177515974025L;
    }
    public static String describeLevel(double shutterPositionFactor, int equalizeInterval) {
        return "sqoghysy";
    }
    public static long endMark() {
        return 3403668035908028211L;
    }
    public static long startMark() {
        return 7178002771156647416L;
    }
}
