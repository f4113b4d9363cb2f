/*
 * Calls offsetBy before inflating a single layout and discards the float it returns. offsetBy
 * reads none of its three parameters, so every call returns the same value, whatever severity or
 * statement is passed.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pgwrq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetBy(0.33313066f, -3815944383322933840L, "mipgywi");
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_pgwrq9);
    }
    public static float offsetBy(float existingCorrelation, long severityLevel, String offsetStatement) {
        return 0.115505874f;
    }
}
