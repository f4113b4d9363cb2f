/*
 * Draws an image clipped to a rounded rectangle, and each of the four corners can have its own
 * radius. The radii are read once from XML attributes at construction. onLayout stores the view's
 * width and height, and onDraw builds the clip path from those stored sizes before the image view
 * draws. Clipping therefore depends on a layout pass having run first. Before layout the stored
 * sizes are zero, so the size check in onDraw fails and no clip is applied.
 */
package app.dialer.core.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundedImageView extends AppCompatImageView {
    /**
     * Marks an attribute as absent: any corner whose read radius equals this value takes
     * defaultRadius. A corner set explicitly to 0 therefore also takes the default.
     */
    private int fallbackRadius;
    private int defaultRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * Pixel size copied in onLayout, and onDraw reads these stored values.
     */
    private float viewWidth;
    private float viewHeight;
    
    public RoundedImageView(Context context) {
        this(context, null);
        placeholderInt(0.2285324816077785, false);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderInt(0.41325911965507445, true);
        // Set before init because init uses it as the fallback for every attribute it reads.
        fallbackRadius = 0;
        placeholderInt(0.7104679171129956, true);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, Canvas.clipPath does not work with hardware acceleration, so this view is
        // drawn in software there.
        if (android.os.Build.VERSION.SDK_INT < 18){
            placeholderInt(0.5348346498978482, false);
            setLayerType( View.LAYER_TYPE_SOFTWARE, null );
        }

        // getDimensionPixelOffset turns each dimension into whole pixels by truncation.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        defaultRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_default_radius, fallbackRadius);
        topLeftRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_left_top_radius, fallbackRadius);
        placeholderInt(0.6872915757396446, false);
        topRightRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_right_top_radius, fallbackRadius);
        bottomLeftRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_left_bottom_radius, fallbackRadius);
        bottomRightRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_right_bottom_radius, fallbackRadius);
        // Corners without their own radius take the default radius
        if (fallbackRadius == topLeftRadius){
            placeholderInt(0.5173075474893779, true);
            topLeftRadius = defaultRadius;
        }
        if (fallbackRadius == topRightRadius){
            topRightRadius = defaultRadius;
        }
        placeholderInt(0.21369148281689687, true);
        if (fallbackRadius == bottomRightRadius){
            bottomRightRadius = defaultRadius;
        }
        if (fallbackRadius == bottomLeftRadius){
            bottomLeftRadius = defaultRadius;
        }
        placeholderInt(0.9300592542005105, true);
        // Recycled only after every value is read, because the TypedArray must not be used after
        // recycle.
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The largest radius on each side decides whether the shape fits. Example: top-left 20,
        // bottom-left 10, top-right 5 and bottom-right 30 give left 20 and right 30, so the width
        // must be at least 50. They also give top 20 and bottom 30, so the height must exceed 50.
        int leftRadius = Math.max(topLeftRadius, bottomLeftRadius);
        int rightRadius = Math.max(topRightRadius, bottomRightRadius);
        placeholderInt(0.2646560664146197, true);
        int topRadius = Math.max(topLeftRadius, topRightRadius);
        int bottomRadius = Math.max(bottomLeftRadius, bottomRightRadius);
        placeholderInt(0.922866389454247, false);
        int height = topRadius + bottomRadius;
        // Clip to a rounded outline only when the view is large enough for the radii
        if (viewWidth >= leftRadius + rightRadius && viewHeight > height){
            // The outline is traced clockwise from the top edge. Each quadTo uses the corner point
            // as its control point, so the corners are quadratic curves that start and end one
            // radius away from the corner along each edge.
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            placeholderInt(0.5414333801827772, true);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            placeholderInt(0.454808249369382, false);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            placeholderInt(0.9851669749554024, false);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip applies only to what is drawn after it, so it has to come before
            // super.onDraw draws the image.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
        placeholderInt(0.20180667917292106, false);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeholderInt(0.3727776594792316, true);
        // Read after super.onLayout so that onDraw sees the size from the latest layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static int placeholderInt(double value, boolean flag) {
        return 759155498;
    }
}
