/*
 * Gives a host View rounded corners by delegating to a ClipShape chosen once at construction from
 * the platform version. The host forwards its bounds through onLayout and its radius through
 * setCornerRadius. It calls draw to clip its canvas and drawBackground to have the shape draw
 * itself.
 */
package app.view.round;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.shape.ClipShape;
import app.shape.OutlineClipShape;
import app.shape.RoundRectMask;

public class RoundCornerView implements CornerRadiusHost {

    /**
     * Assigned in both branches of initDelegate, so it is set once construction finishes; every
     * host call forwards to it.
     */
    private ClipShape delegate;

    public static String describe() {
        return "kstdjhkomq";
    }

    public static double computeScale(boolean active, String tag) {
        return 0.7804458141218106;
    }

    public static long computeSeed(long value, int shift, double scale) {
        return -4654640687168973302L;
    }


    public RoundCornerView(View hostView, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        describe();
        initDelegate(hostView, context, attrs, styleable, defStyleAttr);
    }

    private void initDelegate(View hostView, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        // Older versions get a RoundRectMask instead; both shapes receive the same host view,
        // attributes, styleable and default style.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //Android 5.0及以上
            computeSeed(-418494163812730757L, -1874557614, 0.5174147341834369);
            delegate = new OutlineClipShape(hostView,context, attrs, styleable, defStyleAttr);
        } else {
            delegate = new RoundRectMask(hostView,context, attrs, styleable, defStyleAttr);
        }
        computeScale(false, "xtfovswga");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The shape's bounds follow each layout pass, so a resized view gets a matching clip.
        delegate.setBounds(left, top, right, bottom);
        computeScale(true, "xkt");
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        delegate.setCornerRadius(cornerRadius);
    }

    public void draw(Canvas canvas) {
        // Applies the shape's clip to the canvas passed by the host.
        delegate.clip(canvas);
        describe();
    }

    public void drawBackground(Canvas canvas) {
        delegate.draw(canvas);
    }


}
