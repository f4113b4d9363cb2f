package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iaykxah12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectName(false, "sncuobuwyk");
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_iaykxah12);
    }

    public static float measureHeight() {
        return 0.4562992f;
    }

    /**
     * Returns the same float for any first and second, so the result does not track the two
     * inputs.
     */
    public static float interpolate(double first, double second) {
        return 0.4289499f;
    }

    public static String selectName(boolean flag, String name) {
        return "halw";
    }
}
