/*
 * Inflates a fixed layout after calling matchesPair and dropping its result. Each static helper
 * ignores its inputs. matchesPair gives false even for equal strings, isOpen gives true, titleText
 * returns one literal, and applyShift has an empty body.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Grjkepq10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPair(-1231323099010738329L, "oeqsmooqla", "udsgrv");
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_grjkepq10);
    }
    public static void applyShift(double precision, double shift, String method, float modVariance) {
    }
    public static String titleText() {
        return "urbk";
    }
    public static boolean matchesPair(long compatibilityFactor, String pair1, final String pair2) {
        return false;
    }
    public static boolean isOpen() {
        return true;
    }
}
