package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of a host view (app.view.round.RoundCornerView). The radius is the first
 * attribute of the styleable the host passes (0 when absent), or the one given to setCornerRadius;
 * the bounds are the host's size, set on each layout.
 */
public abstract class ClipShape {

    protected final View host;
    protected final RectF bounds = new RectF();
    protected float cornerRadius;

    protected ClipShape(View host, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        this.host = host;
        if (attrs != null && styleable != null && styleable.length > 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
            cornerRadius = a.getDimension(0, 0);
            a.recycle();
        }
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(0, 0, right - left, bottom - top);
        onShapeChanged();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        onShapeChanged();
        host.invalidate();
    }

    /** Called after the bounds or the radius changed. */
    protected abstract void onShapeChanged();

    /** Clips the canvas before the host draws its content. */
    public abstract void clip(Canvas canvas);

    /** Applies the shape to the host's background layer. */
    public abstract void draw(Canvas canvas);
}
