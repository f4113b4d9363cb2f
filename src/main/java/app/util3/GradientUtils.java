/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and multi-color gradients
 * that can also be rounded. The String overloads parse each color with Color.parseColor and
 * delegate to the int versions, and the overloads without an orientation default to top-to-bottom.
 * Each call returns a new drawable.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

public class GradientUtils {

    public static GradientDrawable createRoundedSolid(String color,float radius){
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        return createRoundedSolid(Color.parseColor(color),radius);
    }


    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createGradient(String[] colors, GradientDrawable.Orientation orientation) {
        int[] colorsInt = new int[colors.length];
        for (int i =0;i<colorsInt.length;i++){
            // Colors are parsed in order, and one unparseable entry throws before any drawable is
            // built.
            colorsInt[i] = Color.parseColor(colors[i]);
        }
        return createGradient(colorsInt,orientation);
    }

    public static GradientDrawable createGradient(String[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }






    public static GradientDrawable createRoundedSolid(@ColorInt  int color,float radius){
        GradientDrawable drawable = new GradientDrawable();
        // One radius rounds all four corners.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }




    public static GradientDrawable createGradient(int[] colors){
        return  createGradient(colors,GradientDrawable.Orientation.TOP_BOTTOM);
    }


    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
