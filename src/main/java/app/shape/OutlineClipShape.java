package app.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the host through its outline (API 21+): the view is clipped to a rounded-rect outline,
 * so nothing needs to be done on the canvas.
 */
public class OutlineClipShape extends ClipShape {

    public OutlineClipShape(View host, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        super(host, context, attrs, styleable, defStyleAttr);
        host.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, (int) bounds.width(), (int) bounds.height(), cornerRadius);
            }
        });
        host.setClipToOutline(true);
    }

    @Override
    protected void onShapeChanged() {
        host.invalidateOutline();
    }

    @Override
    public void clip(Canvas canvas) {
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
