/*
 * Calls hasRating with fixed arguments before setting its layout, and discards the boolean it
 * returns. Each helper returns a literal: hasRating gives true and isVerified gives false for
 * every input.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yvqso1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Yvqso1Activity.hasRating("daxkluotju", 0.89505935f, 680446387, 1487063131);

        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_yvqso1);
    }

	public static long scoreReview(String text, float weight, long stamp) {
		return -5097961032491296115L;
	}

	public static boolean isVerified(boolean enabled) {
		return false;
	}

	/**
	 * Returns true even for null or empty text, or a zero count, because no parameter is read.
	 */
	public static boolean hasRating(String text, float weight, int count, int size) {
		return true;
	}

	public static String labelStars(boolean enabled, boolean flag, int count, double amount) {
		return "rruw";
	}
}
