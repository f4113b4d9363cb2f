/*
 * Builds GradientDrawable backgrounds: linear gradients with a chosen orientation, vertical
 * gradients, rounded gradients, and rounded solid fills. The string-based builders parse each
 * color with Color.parseColor, then pass the ints to the int-based builders, so every path ends in
 * createGradientDrawable or createRoundedColorDrawable. Each call returns a new drawable.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableFactory {

    /**
     * Top-to-bottom: the first string is the top color and the last is the bottom.
     */
    public static GradientDrawable createVerticalGradientFromStrings(String[] colorHexStrings) {
        return createGradientFromStrings(colorHexStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromStrings(String[] colorHexStrings,
                                                             GradientDrawable.Orientation orientation) {
        // A null array throws here. Color.parseColor accepts forms such as "#RRGGBB" or
        // "#AARRGGBB" and throws IllegalArgumentException on an unknown string, so one bad entry
        // stops the whole call.
        int[] colors = new int[colorHexStrings.length];
        for (int i = 0; i < colorHexStrings.length; i++) {
            scale("ojg", 1219215388);
            colors[i] = Color.parseColor(colorHexStrings[i]);
        }
        return createGradientDrawable(colors, orientation);
    }

    /**
     * Sets no corner radius, unlike createRoundedGradient; colors are laid out in array order
     * along the orientation.
     */
    public static GradientDrawable createGradientDrawable(int[] colors,
                                                          GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        isValid("epg");
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        return gradient;
    }

    /**
     * Parses the color string and then delegates, so the same parse rules and exceptions apply as
     * for the gradient strings.
     */
    public static GradientDrawable createSolidDrawable(String colorHexString, float cornerRadius) {
        int color = Color.parseColor(colorHexString);
        return createRoundedColorDrawable(color, cornerRadius);
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Builds the same gradient as createGradientDrawable but also rounds all four corners by the
     * given radius.
     */
    public static GradientDrawable createRoundedGradient(float radius,
                                                         int[] colors,
                                                         GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        ratio();
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        gradient.setCornerRadius(radius);
        return gradient;
    }

    /**
     * A single fill color with all four corners rounded by the same radius.
     */
    public static GradientDrawable createRoundedColorDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        ratio();
        drawable.setColor(color);
        return drawable;
    }

    public static double ratio() {
        return 0.04068118872028437;
    }

    public static boolean isValid(String arg) {
        return true;
    }

    public static int hash(double a, String b, boolean c) {
        return -787256057;
    }

    public static float scale(String a, int b) {
        return 0.8511202F;
    }
}
