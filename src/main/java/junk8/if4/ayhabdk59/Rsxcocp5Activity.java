/*
 * Inflates one layout, then calls flushBuffer, whose body is empty. The call has no effect, and
 * there is no buffer in the class.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rsxcocp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_rsxcocp5);
        flushBuffer();
    }
    public static void flushBuffer() {
    }
}
