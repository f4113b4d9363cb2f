/*
 * Shows one layout after calling isMatched, whose boolean is discarded. isMatched never reads its
 * four arguments, so it returns true for any combination of them, whether or not the two password
 * strings are equal.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Daboqgxkq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(0.17020123639072804d, "lwlb", "vkues", 7166183507537746847L);
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_daboqgxkq7);
    }
    public static boolean isMatched(double prodNum, final String password, final String actualPasswd, long calcVariant) {
        return true;
    }
}
