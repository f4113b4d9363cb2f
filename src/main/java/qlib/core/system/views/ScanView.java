/*
 * Draws a circular scanning indicator and runs a timed sequence of phases on it, reporting each
 * phase change through a callback. `start()` chains four value animators, and their listeners move
 * the `state` field through scan, success, finish and end. `onDraw` reads `state` to pick what to
 * paint: the sweeping rings and growing squares, the check mark, or the arc gauge with its
 * pointer. The shared `scale` field shrinks the scanning layer and then grows the check mark.
 * Geometry is fixed in the constructor from the view's padding and radius, and `onMeasure` reports
 * a size that matches it.
 */
package qlib.core.system.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

public class ScanView extends View {
    // 扫描状态：开始
    public static final int STATE_START = 1;
    // 扫描状态：扫描中
    public static final int STATE_SCAN = 2;
    // 扫描状态：扫描成功
    public static final int STATE_SUCCESS = 3;
    // 扫描状态：指针扫描开始
    public static final int STATE_FINISH = 4;
    // 扫描状态：结束
    public static final int STATE_END = 5;
    //暴露一个扫描状态监听接口
    public interface ScanCallback {
        /**
         * Called once for every `setState` call, with the new state; that includes changes made by
         * animator listeners and by `start()`.
         */
        void onStateChanged(int state);
    }
    private ScanCallback callback;
    //需要绘制的各种图形小项的样式
    private Paint sweepPaint, ringPaint, arcPaint, pointerPaint, squarePaint;
    //扫描区域中心点坐标
    private float centerX,centerY;
    //扫描区域半径
    private float radius;
    //用来缩放的变量
    private float scale=1f;
    // 组成小方框的矩形数据类
    public class ScanSquare {
        // x，y是左上角的点的坐标,
        public float x, y;
        // 每个小方框的边长
        public float size;
        // 小方框的旋转角度angle
        public float angle;
        // 小方框的生长进度
        public float progress;

        public ScanSquare(float x, float y, float angle, float size) {
            this.x = x;
            this.y = y;
            this.angle = angle;
            this.size = size;
        }
    }
    /**
     * Filled once, while the view is constructed; list order is the order in which the squares
     * grow.
     */
    private List<ScanSquare> squares = new ArrayList<>();
    //小方框长出来动画
    private ValueAnimator squareAnimator;
    //渐变属性
    private SweepGradient sweepGradient;
    //渐变层旋转角度
    private float gradientRotation;
    //一个扫码周期的时间
    private long cycleTime;
    //外圆环的虚线属性
    private PathEffect dashEffect;
    // 扇形圆弧半径
    private float arcRadius;
    // 扇形圆弧粗细
    private float arcStrokeWidth;
    // 扇形圆弧虚线间隔
    private float arcDashGap;
    // 扇形圆弧虚线效果
    private PathEffect arcDashEffect;
    // 扇形弧的进度
    private float arcProgress;
    //扇形圆弧的外接矩形
    private RectF arcRect;
    // 指针的锥形部分的长度
    private float pointerLength;
    // 指针圆的半径
    private float pointerRadius;
    // 指针的颜色
    private int pointerColor;
    // 中间的检查图标
    private Bitmap checkBitmap;
    /**
     * Rebuilt on every `start()`, but it always chains the same four animators created in
     * `setupAnimators`.
     */
    private AnimatorSet animatorSet;
    // 缩小隐藏方框和圆环的动画
    private ValueAnimator fadeOutAnimator;
    // 对号放大出现的动画
    private ValueAnimator scaleInAnimator;
    //扇形动画
    private ValueAnimator arcAnimator;
    //扫描过程的状态量
    private int state;
    // 内圆环的粗细
    private float ringStrokeWidth;
    // 外圆环的粗细
    private float dashWidth;
    // 外圆环虚线的间距
    private float dashGap;
    public ScanView(Context context) {
        this(context, null);
    }
    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }
    /**
     * Attribute defaults are pixel counts. All of them must be read before `initPaints`, because
     * the centre, squares and dash patterns are derived from them.
     */
    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        state = STATE_START;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScanView);
        radius = ta.getDimensionPixelSize(R.styleable.ScanView_android_radius, 300);
        dashWidth = ta.getDimensionPixelSize(R.styleable.ScanView_dash_width, 20);
        // Inner ring strokes are a fifth of the outer dash length, for example 4 px with the
        // default 20.
        ringStrokeWidth = dashWidth / 5;
        dashGap = ta.getDimensionPixelSize(R.styleable.ScanView_dash_gap, 4);
        arcRadius = ta.getDimensionPixelSize(R.styleable.ScanView_arc_radius, 280);
        arcStrokeWidth = ta.getDimensionPixelSize(R.styleable.ScanView_arc_stoke_width, 30);
        arcDashGap = ta.getDimensionPixelSize(R.styleable.ScanView_arc_dash_gap, 4);
        pointerLength = ta.getDimensionPixelSize(R.styleable.ScanView_pointer_length, 200);
        pointerRadius = ta.getDimensionPixelSize(R.styleable.ScanView_pointer_radius, 20);
        pointerColor = ta.getColor(R.styleable.ScanView_pointer_color, Color.WHITE);
        // Milliseconds for one full turn of the sweep gradient; `drawSweep` divides by it, so it
        // must not be zero.
        cycleTime = ta.getInt(R.styleable.ScanView_scan_cycle_time, 1000);
        ta.recycle();
        initPaints();
    }
    private void onFadeOutUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }
    private void onFadeInUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }
    private void onSquareUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // The animated value runs from 0 to the square count. Its integer part picks the square
        // and its fraction is that square's growth, so 2.4 sets square 2 to 0.4. The final value,
        // equal to the size, is skipped so the index stays in range.
        if (squares.size() > value) {
            // Only the current square is updated here. Redraws come from the `invalidate` loop in
            // `drawSweep`, which runs in the start and scan states.
            int index = (int) value;
            squares.get(index).progress = value - index;
        }
    }
    private void onArcUpdate(ValueAnimator animation) {
        arcProgress = (float) animation.getAnimatedValue();
        invalidate();
    }
    private void setupAnimators() {
        //每个小方框200ms的时长
        squareAnimator = ValueAnimator.ofFloat(0, squares.size());
        squareAnimator.setDuration(squares.size()*200);
        squareAnimator.addUpdateListener(animation -> onSquareUpdate(animation));
        squareAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_SCAN);
            }
        });
        // Shrinks the whole scanning layer from full size to nothing, through the shared `scale`
        // that `onDraw` applies in the start and scan states.
        fadeOutAnimator = ValueAnimator.ofFloat(1,0);
        fadeOutAnimator.setDuration(500);
        fadeOutAnimator.addUpdateListener(animation -> onFadeOutUpdate(animation));
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Switching to success makes `onDraw` show the check mark, which starts at scale
                // 0.
                setState(STATE_SUCCESS);
            }
        });
        // Reuses `scale`, now applied in `drawCheck`, to grow the check mark from nothing back to
        // full size.
        scaleInAnimator = ValueAnimator.ofFloat(0, 1);
        scaleInAnimator.setDuration(500);
        scaleInAnimator.addUpdateListener(animation -> onFadeInUpdate(animation));
        scaleInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        arcAnimator = ValueAnimator.ofFloat(0, 1);
        // The arc fills fast at first and then slows, over 3 s, after a 500 ms delay.
        arcAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        arcAnimator.setDuration(3000);
        arcAnimator.setStartDelay(500);
        arcAnimator.addUpdateListener(animation -> onArcUpdate(animation));
        arcAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Entering the finish state makes `onDraw` switch from the check mark to the arc
                // gauge and pointer.
                setState(STATE_FINISH);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end state keeps drawing the gauge, now at full progress.
                setState(STATE_END);
            }
        });
    }
    //创建/初始化好需要的小方框
    private void createSquares() {
        //小方框左上角的坐标、旋转角度和边长，位置为手动设置
        int paddingLeft=getPaddingLeft();
        int paddingTop=getPaddingTop();
        // The positions are absolute and are taken from the padding and centre known at
        // construction time. Each square's top-left may start outside the view, for example at
        // `paddingTop - 60`.
        squares.add(new ScanSquare(centerX-75, paddingTop-60,-30, 150));
        squares.add(new ScanSquare(centerX-50, centerY-200/3f,30, 100));
        squares.add(new ScanSquare(paddingLeft-60, centerY-80,-45, 120));
        squares.add(new ScanSquare(paddingLeft+radius*2-120, centerY-180,-45, 180));
        squares.add(new ScanSquare(paddingLeft+radius-240, centerY+120,15, 120));
    }
    private void initPaints() {
        // This is half of the size that `onMeasure` reports. With a radius of 300 and no padding,
        // the centre is (300, 300).
        centerX=(getPaddingStart()+getPaddingEnd()+radius * 2)/2f;
        centerY=(getPaddingTop()+getPaddingBottom()+radius * 2)/2f;
        // The squares need the centre just computed, and `setupAnimators` needs the final square
        // count.
        createSquares();
        setupAnimators();
        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(50,255,255,255));
        // The pattern is a long dash, a gap, a dash a third as long, and another gap. The defaults
        // give 20, 4, about 6.67, 4 px, and the pattern repeats around the outer ring.
        dashEffect = new DashPathEffect(new float[]{dashWidth, dashGap, dashWidth / 3, dashGap}, 0);
        arcRect = new RectF();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.argb(50,255,255,255));
        // Zero-length dashes with the round cap set above render as dots. They are spaced
        // `arcDashGap + arcStrokeWidth/2` apart, which is 19 px with the defaults.
        arcDashEffect = new DashPathEffect(new float[]{0,arcDashGap+arcStrokeWidth/2}, 0);
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        squarePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        squarePaint.setStyle(Paint.Style.FILL);
        squarePaint.setColor(Color.WHITE);
    }
    /**方框生长*/
    private void drawSquares(Canvas canvas) {
        for(ScanSquare square:squares) {
            canvas.save();
            // A square with progress 0 collapses to an empty rect, so squares that have not
            // started yet draw nothing visible.
            float finalSize = square.size * square.progress;
            // Rotation pivots on the centre of the grown part, so each square turns about its own
            // middle rather than the view centre.
            canvas.rotate(square.angle, square.x + finalSize / 2,square.y + finalSize / 2);
            // The corner radius scales with the current size: one fifth of it.
            canvas.drawRoundRect(square.x, square.y, square.x + finalSize,square.y + finalSize, finalSize/5,finalSize/5, squarePaint);
            canvas.restore();
        }
    }
    private void drawRings(Canvas canvas) {
        ringPaint.setStrokeCap(Paint.Cap.BUTT);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setPathEffect(null);
        // Two thin solid rings, at 30% and 60% of the radius.
        canvas.drawCircle(centerX, centerY, radius * 0.3f, ringPaint);
        canvas.drawCircle(centerX, centerY, radius * 0.6f, ringPaint);
        ringPaint.setStrokeWidth(dashWidth);
        ringPaint.setPathEffect(dashEffect);
        // Pulling the circle in by half the stroke keeps the dashed band's outer edge exactly on
        // `radius`, inside the measured bounds.
        canvas.drawCircle(centerX, centerY, radius - (dashWidth/2), ringPaint);
    }
    /**扫描扇形和指针绘制部分*/
    private void drawPointer(Canvas canvas) {
        final float r = arcRadius;
        arcPaint.setPathEffect(null);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        arcPaint.setColor(Color.argb(200,255,255,255));
        arcRect.set(centerX - r, centerY - r, centerX + r, centerY + r);
        // Android angles run clockwise from 3 o'clock. Starting at -200° with a 220° sweep spans
        // the upper part of the circle, lower left to lower right, and progress fills it left to
        // right.
        canvas.drawArc(arcRect, -200, arcProgress * 220, false, arcPaint);
        arcPaint.setColor(Color.argb(50,255,255,255));
        // The faint full-length track is painted after the bright progress arc, over it, at alpha
        // 50.
        canvas.drawArc(arcRect, -200, 220, false, arcPaint);
        arcPaint.setStrokeWidth(arcStrokeWidth/3f);
        arcPaint.setPathEffect(arcDashEffect);
        float subR = r * 0.9f;
        arcRect.set(centerX - subR, centerY - subR, centerX + subR, centerY + subR);
        // A thinner dotted arc at 90% of the arc radius, 2° longer than the track.
        canvas.drawArc(arcRect, -200, 222, false, arcPaint);
        canvas.save();
        // The pointer's pivot sits below the centre by `subR·cos 70°`: about 86 px with the
        // default arc radius of 280.
        float pointerStartY = (float) (centerY + subR * Math.cos(Math.toRadians(70)));
        // This is the angle between the cone's side and its axis. With defaults it is
        // `atan(20/200)`, about 5.7°.
        double rotation = Math.toDegrees(Math.atan(pointerRadius / pointerLength));
        // At progress 0 the offset is subtracted, giving -95.7° with defaults. Otherwise it is
        // added, and 180° of sweep gives 95.7° at progress 1.
        if (arcProgress == 0) rotation = -rotation;
        // The cone is built pointing straight up, so rotating it by -90° makes it point left, and
        // a full 180° sweep makes it point right.
        canvas.rotate((float) (-90 + rotation + 180 * arcProgress), centerX, pointerStartY);
        pointerPaint.setColor(pointerColor);
        canvas.drawCircle(centerX, pointerStartY, pointerRadius, pointerPaint);
        Path path = new Path();
        path.moveTo(centerX - pointerRadius, pointerStartY);
        path.lineTo(centerX, pointerStartY - pointerLength);
        path.lineTo(centerX + pointerRadius, pointerStartY);
        path.close();
        canvas.drawPath(path, pointerPaint);
        // The smaller hub circle is filled with the resolved background colour so the hub reads as
        // a ring.
        pointerPaint.setColor(resolveBackgroundColor(this));
        canvas.drawCircle(centerX, pointerStartY, pointerRadius * 0.7f, pointerPaint);
        canvas.restore();
    }
    /**对号绘制*/
    private void drawCheck(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);
        // The bitmap is decoded once, on the first draw in the success state, and cached.
        if (checkBitmap == null) {
            checkBitmap = loadBitmap(getContext(), R.mipmap.ic_check_large);
        }
        if (checkBitmap != null) {
            canvas.drawBitmap(checkBitmap,  centerX - checkBitmap.getWidth() / 2f,  centerY - checkBitmap.getHeight() / 2f, null);
        }
        canvas.restore();
    }
    private static Bitmap loadBitmap(Context context, int resId) {
        Drawable drawable= ContextCompat.getDrawable(context, resId);
        if (drawable==null){
            return null;
        }
        // The drawable is rasterised at its intrinsic pixel size. The bitmap is then drawn
        // unscaled, centred on the view centre.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
    /**
     * Walks up the parent chain until some view has a background. A `ColorDrawable` yields its
     * colour; any other background, or reaching the top, yields 0 (transparent).
     */
    private int resolveBackgroundColor(View v) {
        if (v == null) return 0;
        Drawable bg = v.getBackground();
        if (bg instanceof ColorDrawable) {
            return ((ColorDrawable) bg).getColor();
        } else if (bg != null) {
            return 0;
        }
        return resolveBackgroundColor(v.getParent() instanceof View ? (View) v.getParent() : null);
    }
    private void drawSweep(Canvas canvas) {
        if (sweepGradient == null) {
            // The gradient is transparent up to 65% of the turn, then fades up to a faint white
            // tail. It is built lazily because it needs the centre.
            sweepGradient = new SweepGradient(centerX, centerY, new int[]{Color.TRANSPARENT, Color.argb(50,255,255,255)}, new float[]{0.65f, 1f});
        }
        sweepPaint.setShader(sweepGradient);
        canvas.save();
        canvas.rotate(gradientRotation, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        canvas.restore();
        // Each frame advances the gradient by `360·16/cycleTime` degrees, 5.76° with the default
        // 1000, so one full turn takes `cycleTime/16` frames.
        gradientRotation = (gradientRotation + (360 * 16f / cycleTime)) % 360;
        // Requesting another frame keeps the sweep spinning, and also redraws the growing squares,
        // for as long as the scanning state is drawn.
        invalidate();
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {//计算ScanView的高宽
        // The measure specs are not consulted. The size is always the diameter plus padding, which
        // is 600 × 600 for the default radius and no padding.
        float width = radius * 2 + getPaddingStart() + getPaddingEnd();
        float height = radius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension((int) width, (int) height);
    }
    @Override
    public void onDraw(Canvas canvas) {//开始绘制
        // Start and scan share the scaled scanning layer, and success shows the check mark.
        // Finish, end and any other value fall through to the gauge.
        if (state == STATE_START || state == STATE_SCAN) {
            canvas.save();
            canvas.scale(scale, scale, centerX, centerY);
            drawSweep(canvas);
            drawRings(canvas);
            drawSquares(canvas);
            canvas.restore();
        } else if (state == STATE_SUCCESS) {
            drawCheck(canvas);
        } else {
            drawPointer(canvas);
        }
    }
    @Override
    public void onDetachedFromWindow() {
        // Cancelling an animator invokes its end listeners, so a detach during the sequence can
        // still fire `setState` and the callback.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (squareAnimator != null && squareAnimator.isRunning()) {
            squareAnimator.cancel();
        }
        if (scaleInAnimator != null && scaleInAnimator.isRunning()) {
            scaleInAnimator.cancel();
        }
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
        }
        if (arcAnimator != null && arcAnimator.isRunning()) {
            arcAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
    private void setState(int state) {//改变state值
        this.state = state;
        if (callback != null) {
            callback.onStateChanged(this.state);
        }
    }
    public void setOnScanCallback(ScanCallback callback) {//设置监听
        this.callback = callback;
    }
    public void start() {//启动扫描动画
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Cancelling the old set can run end listeners that change the state. Setting start only
        // after the cancel makes start the state that holds.
        setState(STATE_START);
        scale = 1f;
        for (ScanSquare square:squares){
            square.progress = 0;
        }
        animatorSet = new AnimatorSet();
        // Order matters: grow the squares, shrink the layer, grow the check mark, then fill the
        // arc. Each listener's state change relies on the one before it.
        animatorSet.playSequentially(squareAnimator, fadeOutAnimator, scaleInAnimator, arcAnimator);
        animatorSet.start();
    }
}
