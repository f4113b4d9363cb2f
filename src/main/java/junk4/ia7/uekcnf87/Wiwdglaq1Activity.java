/*
 * Inflates a single layout in onCreate and calls nothing else; deriveAngle and lookupIndex are not
 * invoked here and return fixed values whatever they receive.
 */
package junk4.ia7.uekcnf87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wiwdglaq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // building layout
        this.setContentView(R.layout.junk4_ia7_uekcnf87_activity_wiwdglaq1);
    }

    public static double deriveAngle(double value) {
        return 0.4130301940898937;
    }

    public static int lookupIndex(String key) {
        return -1482041190;
    }

}
