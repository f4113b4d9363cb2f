/*
 * Displays one layout screen after calling primeBuffer; the other static helpers keep no state and
 * return fixed literals whatever they are passed.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class BufferActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        // primeBuffer's body is empty, so setting the content view is the only effect of onCreate
        // beyond the superclass call.
        primeBuffer(-25294106);

        setContentView(R.layout.junk8_cqstli0_efwgptthx4_activity_hpeupsjoy5);
    }

    public static void primeBuffer(int valueResultType)
    {
    }

    public static float measureWeight(long product, int size, double amount, boolean latest)
    {
        return 0.06414837f;
    }

    public static long hashSamples(float minimum, float delta, String magnitude, long weight)
    {
        return 4010963096778364406l;
    }

    public static double sampleRate(int deltaResultType)
    {
        return 0.6997896434776916;
    }
}
