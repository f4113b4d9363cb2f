package junk0.sxx4.qdvud102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kdftuu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the key is fixed and does not depend on stamp or scale.
        buildKey(1767129814779335579L, 0.2734506f);
        setContentView(R.layout.junk0_sxx4_qdvud102_activity_kdftuu4);
    }

    public static String buildKey(long stamp, float scale) {
        return "yaajp";
    }
}
