package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a host view to a rounded rectangle of its own size. The radius comes from
 * android:radius in the layout (0 when absent) or from setCornerRadius.
 */
public class RoundCornerHelper {
    private final View host;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /** Top-left, top-right, bottom-right, bottom-left, each as an x/y pair. */
    private final float[] radii = new float[8];
    private int saveCount = -1;

    public RoundCornerHelper(View host, Context context, AttributeSet attrs) {
        this.host = host;
        float radius = 0;
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.radius});
            radius = typedArray.getDimension(0, 0);
            typedArray.recycle();
        }
        setRadii(radius, radius, radius, radius);
    }

    public void updateBounds(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        bounds.set(0, 0, width, height);
        rebuildPath();
    }

    /** Clips the canvas for the host's own drawing. */
    public void clipCanvas(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    /** Saves the canvas and clips it for the children; pair with {@link #restoreCanvas}. */
    public void clipChildren(Canvas canvas) {
        saveCount = canvas.save();
        clipCanvas(canvas);
    }

    public void restoreCanvas(Canvas canvas) {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeftRadius, float topRightRadius,
                                float bottomRightRadius, float bottomLeftRadius) {
        setRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        rebuildPath();
        host.invalidate();
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    private void rebuildPath() {
        path.reset();
        if (bounds.width() > 0 && bounds.height() > 0) {
            path.addRoundRect(bounds, radii, Path.Direction.CW);
        }
    }
}
