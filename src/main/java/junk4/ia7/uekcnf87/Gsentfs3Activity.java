/*
 * Inflates this activity's layout in onCreate and only afterwards calls nextSequence, whose
 * constant result is dropped, so the call cannot change the view. None of the static helpers read
 * their arguments or keep state: each returns a fixed literal, and saveEntry's body is empty.
 */
package junk4.ia7.uekcnf87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gsentfs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // building layout
        this.setContentView(R.layout.junk4_ia7_uekcnf87_activity_gsentfs3);
        nextSequence();
    }

    public static int nextSequence() {
        return 563341612;
    }

    public static int hashRecord(double value, String first, String second,
                                 long seed) {
        return 1457120532;
    }

    public static void saveEntry(String key, float value, long stamp,
                                 String label) {
    }

    public static float averageSpan(long first, long second, long third) {
        return 0.8578691F;
    }

    public static float mixWeights(String first, String second, float weight,
                                   double factor) {
        return 0.9924884F;
    }

}
