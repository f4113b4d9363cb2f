/*
 * Image view that clips its content to rounded corners through a RoundCornerHelper. Each
 * constructor ends in the three-argument one, which builds the helper from the XML attributes.
 * Layout passes the new bounds to the helper, and drawing clips the canvas before the image is
 * painted. The radius setters only forward to the helper.
 */
package app.client.main.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.RoundCornerHelper;
import corner.RoundCornerView;

import annotation.AttrsHint;
import org.jetbrains.annotations.NotNull;

public class RoundImageView2 extends AppCompatImageView implements RoundCornerView {
    private RoundCornerHelper cornerHelper;

    public RoundImageView2(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public RoundImageView2(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView2(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerHelper = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper gets both the layout edges and the measured width and height after the super
        // layout, so the clip shape follows each size change.
        cornerHelper.updateBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping comes before super.onDraw so the bitmap itself is drawn inside the rounded
        // shape.
        cornerHelper.clipCanvas(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius,
                                float bottomRightRadius, float bottomLeftRadius) {
        cornerHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }
}
