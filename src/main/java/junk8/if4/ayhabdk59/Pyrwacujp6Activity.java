/*
 * Shows one layout after calling lookupName and ignoring its string. lookupName never reads the
 * revision or the long, so it returns the same eight-letter literal for every input.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pyrwacujp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupName(-1940701172, -6876361054867785897L);
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_pyrwacujp6);
    }
    public static String lookupName(int revision, long initSepctrum) {
        return "gpkbeabc";
    }
}
