package junk0.sxx4.qdvud102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gejyamqy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty method, so this call before setContentView has no effect.
        toggleFlag(false);
        setContentView(R.layout.junk0_sxx4_qdvud102_activity_gejyamqy5);
    }

    public static void toggleFlag(boolean flag) {
        
    }
}
