/*
 * LinearLayout that rounds its corners through a RoundCornerHelper, clipping both its own drawing
 * and its children. The constructors chain down to the four-argument one, passing 0 for any
 * missing style values, and it builds the helper from the XML attributes. Layout updates the
 * helper's bounds. Drawing clips the background in onDraw and wraps child drawing in dispatchDraw
 * between a clip and a restore.
 */
package app.client.main.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.RoundCornerHelper;
import corner.RoundCornerView;

public class RoundLinearLayout extends LinearLayout implements RoundCornerView {

    private RoundCornerHelper cornerHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerHelper = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children are drawn between clipChildren and restoreCanvas, so the clip ends after
        // the child pass. The order of these three calls must stay as it is.
        cornerHelper.clipChildren(canvas);
        super.dispatchDraw(canvas);
        cornerHelper.restoreCanvas(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clips the layout's own drawing before super.onDraw paints it.
        cornerHelper.clipCanvas(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bounds are refreshed after the super layout so the clip matches the current width
        // and height.
        cornerHelper.updateBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float radius, float radius1, float radius2, float radius3) {
        cornerHelper.setCornerRadius(radius, radius1, radius2, radius3);
    }
}
