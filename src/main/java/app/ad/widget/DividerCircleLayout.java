/*
 * Draws a white panel with a round bump at the top center and a thin gray outline that runs along
 * the top edge and arcs over the bump. onMeasure caches the view's measured size, and onDraw reads
 * it to place the circle, the rectangle and the two side lines.
 */
package app.ad.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ScreenUtils2;

/**
 * 白色背景，顶部居中有圆形凸起，两侧画分隔线
 */
public class DividerCircleLayout extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    /**
     * Set by onMeasure and read only by onDraw; both stay zero until the first measure pass.
     */
    private int measuredWidth;
    private int measuredHeight;
    private final int radius;
    private final int topOffset;

    public DividerCircleLayout(Context context) {
        this(context, null);
    }

    public DividerCircleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerCircleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DividerCircleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ConstraintLayout is a ViewGroup, so without this call its onDraw would be skipped and
        // none of the shapes would appear.
        setWillNotDraw(false);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dp2px(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        int marginBottom = ScreenUtils2.dp2px(context, 5f);
        // Half of the dp2px(42) value plus the dp2px(5) margin; for example, with 126 and 15 this
        // gives 126 / 2 + 15 = 78, and integer division drops any odd remainder.
        radius = ScreenUtils2.dp2px(context, 42f) / 2 + marginBottom;
        topOffset = ScreenUtils2.dp2px(context, 23f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = measuredWidth / 2f;
        canvas.drawCircle(cx, radius, radius, fillPaint);
        canvas.drawCircle(cx, radius, radius, strokePaint);
        // The rectangle is painted after the circle's outline, so it covers the lower part of that
        // outline and leaves only the arc above topOffset visible.
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);
        // Moving the line down by half the stroke width puts the line's top edge exactly on
        // topOffset.
        float y = topOffset + strokeWidth / 2f;
        // Both side lines stop at cx ± radius, leaving a gap where the arc of the bump takes over.
        canvas.drawLine(0, y, cx - radius, y, strokePaint);
        canvas.drawLine(cx + radius, y, measuredWidth, y, strokePaint);
    }
}
