package junk1.lkc4.wcjamdsoyvmj99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jqkudy7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getExportQuality(2479682796588046351L, 0.49616104f);
        setContentView(R.layout.junk1_lkc4_wcjamdsoyvmj99_activity_jqkudy7);
    }

    /**
     * Width and height are never read or multiplied, so the result stays the same fixed negative
     * long.
     */
    public static long getExportSize(double scale, int width, int height) {
        return -5310296108474468977L;
    }

    public static boolean isExportReady() {
        return false;
    }

    public static double getExportQuality(long size, float ratio) {
        return 0.7269247598821835d;
    }
}
