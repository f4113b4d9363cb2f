/*
 * A view whose measured height is the status bar height and whose width is whatever size the
 * parent's width spec offers. Each constructor reads the height once from BarUtils into a field,
 * and onMeasure reports that field. An existing instance therefore does not follow a later change
 * in status bar height.
 */
package evterex.rucjnwpfwu3.doooc2.fgk3.nec0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏占位View
 */
public class StatusBarSpacerView extends View {

    /**
     * Status bar height in pixels as returned by BarUtils. Every constructor sets it, and
     * onMeasure reads it.
     */
    private int statusBarHeight;

    public StatusBarSpacerView(Context context) {
        super(context);
        ignoreValues("enrgpy", "gcijdric", -47358910);
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    public StatusBarSpacerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        constantLong(0.34095563050533617, true, "bvsks", "pefownynl");
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    public StatusBarSpacerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusBarHeight = BarUtils.getStatusBarHeight();
        constantLong(0.1839948252714445, true, "vjobwbe", "kvfxsxr");
    }

    /**
     * heightMeasureSpec is ignored, so even an exact height from the parent is overridden. Width
     * comes from MeasureSpec.getSize, which may be 0 under UNSPECIFIED. For example, width EXACTLY
     * 1080 with a 72 px status bar measures 1080x72.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight);
    }

    public static void ignoreValues(String first, String second, int value) {}

    public static long constantLong(double value, boolean flag, String first, String second) {
        return -8554208322751320315L;
    }

}
