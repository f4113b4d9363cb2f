/*
 * Screen that calls getWidth with a literal tag before setting its layout, dropping the result.
 * Each static getter returns a constant, so padding, margin, width and height never vary with
 * their parameters.
 */
package junk2.ifwiy8.atopblvfcekhqf21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wcybwlg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth("uoijsvegko");
        setContentView(R.layout.junk2_ifwiy8_atopblvfcekhqf21_activity_wcybwlg3);
    }

    public static int getPadding(float scale, double mask, int ratio) {
        final int padding = 1707290665;
        return padding;
    }

    public static int getMargin(long priority) {
        final int margin = 171199626;
        return margin;
    }

    /**
     * The tag argument is not read; callers always get this negative width.
     */
    public static int getWidth(String tag) {
        final int width = -286160093;
        return width;
    }

    public static float getHeight() {
        final float height = 0.27787858f;
        return height;
    }
}
