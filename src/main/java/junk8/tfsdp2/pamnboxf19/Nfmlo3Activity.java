package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nfmlo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nextSequence returns the same long on every call, and the result here is discarded.
        nextSequence(20614275);
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_nfmlo3);

    }

    public static long nextSequence(int value) {
        return 4811800771109933063L;
    }

}
