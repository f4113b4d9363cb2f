package app.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Rounds the host by clipping the canvas to a rounded-rect path (for versions without outlines). */
public class RoundRectMask extends ClipShape {

    private final Path path = new Path();

    public RoundRectMask(View host, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        super(host, context, attrs, styleable, defStyleAttr);
    }

    @Override
    protected void onShapeChanged() {
        path.reset();
        if (bounds.width() > 0 && bounds.height() > 0) {
            path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    public void clip(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        clip(canvas);
    }
}
