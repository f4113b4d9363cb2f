package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Opvhofcb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // storeEntry has an empty body, so this key, id and weight are not kept anywhere.
        storeEntry("cwbaqquv", 6135901763315728187L, 0.8305308f);
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_opvhofcb8);
    }

    public static void storeEntry(String key, long id, float weight) {
    }

    public static void clearBuffer() {
    }

    public static long lastStamp() {
        return 6951193900386593657L;
    }

}
