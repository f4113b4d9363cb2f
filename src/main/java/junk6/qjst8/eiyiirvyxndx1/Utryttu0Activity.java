/*
 * Shows one screen after calling runCleanup, whose body is empty, so onCreate amounts to base
 * setup plus inflating the layout.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Utryttu0Activity extends Activity {

    public static void runCleanup() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runCleanup();
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_utryttu0);
    }
}
