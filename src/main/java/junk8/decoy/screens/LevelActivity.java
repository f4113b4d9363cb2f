/*
 * Displays one layout screen after calling describeLevel; each static helper returns a fixed
 * literal, so results never vary with the level, state flags or factors passed in.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class LevelActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        // describeLevel returns the same string for every combination of version, base and flag.
        String platformGroup = describeLevel(-1709247013, 0.91275865f, true);

        setContentView(R.layout.junk8_cqstli0_efwgptthx4_activity_vhhmesdd6);
    }

    public static float weightForLevel(int sizeFlag)
    {
        return 0.18971473f;
    }

    public static int codeForState(boolean reusable)
    {
        return 104062982;
    }

    public static String tagForState(boolean old)
    {
        return "juwgsvvucn";
    }

    public static String describeLevel(int version, float base, boolean longFee)
    {
        return "hejiyg";
    }

    public static long sumFactor(float input, double arrayPlatform, float start)
    {
        return -4387683484414225172l;
    }
}
