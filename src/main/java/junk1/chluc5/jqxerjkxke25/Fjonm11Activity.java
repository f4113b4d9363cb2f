/*
 * Passes three strings and an int to an empty static method, then inflates the layout.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fjonm11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fjonm11Activity.process("igkcyo", "ulaskmhl", 1235854808, "ssisatepy");
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_fjonm11);
    }

    /**
     * Body is empty, so null strings or any int are accepted without effect.
     */
    public static void process(String text, String secondText, int intValue, String thirdText) {
    }
}
