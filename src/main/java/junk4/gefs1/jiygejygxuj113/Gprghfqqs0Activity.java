/*
 * Sets up one screen: onCreate calls isReady, which returns true for every input, ignores that
 * result, and then inflates the activity's layout.
 */
package junk4.gefs1.jiygejygxuj113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gprghfqqs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-63885011, 0.66216135F);
    
        // building layout
        this.setContentView(R.layout.junk4_gefs1_jiygejygxuj113_activity_gprghfqqs0);
    }

    public static boolean isReady(int code, float ratio) {
        return true;
    }

    public static String formatTitle(String title) {
        // Returns the same literal whatever title is passed, including null.
        return "bydw";
    }

}
