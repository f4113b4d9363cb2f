/*
 * A draggable floating panel that inflates its layout into itself and consumes every touch it
 * receives. A down event records the start point, reads the parent's size into maxX and maxY, and
 * stops any snap animation. Move events shift the view by the raw-coordinate delta, clamped to
 * those bounds. An up event animates X to the nearer side edge and may report a click.
 */
package app.home.ui.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.AppResources;

public class FloatWindowView extends FrameLayout {

    /**
     * Longest press, in milliseconds, that still counts as a click.
     */
    private final long clickTimeoutMs = 500;
    private View.OnClickListener clickListener;
    /**
     * 手指按下时的坐标
     */
    private float touchDownX;
    private float touchDownY;
    private long touchDownTime;

    /**
     * Largest X and Y that keep the view inside its parent. They stay 0 until a down event finds a
     * parent, and until then dragging is pinned to the top-left corner.
     */
    private int maxX, maxY;
    private ValueAnimator moveAnimator;

    private float lastRawX;
    private float lastRawY;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Example: a 1080-wide parent and a 200-wide view give maxX = 880. Without a parent, the
     * previous bounds are kept.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * Listeners are removed before cancel because cancel would otherwise fire onAnimationEnd,
     * which calls back into this method.
     */
    private void cancelAnimation() {
        if (moveAnimator != null) {
            moveAnimator.removeAllUpdateListeners();
            moveAnimator.removeAllListeners();
            moveAnimator.cancel();
            moveAnimator = null;
        }
    }

    private void initView(Context context) {
        inflate(context, AppResources.layout.layout_float_window, this);
    }

    /**
     * The animated value is an offset from startMoveX, not an absolute position.
     */
    private void onAnimationUpdate(float startMoveX, ValueAnimator animation) {
        float offsetX = (float) animation.getAnimatedValue();
        setX(startMoveX + offsetX);
    }

    /**
     * Raw coordinates are screen-based, so moving the view does not change the next delta, and
     * lastRawX/Y advance on every move. Example: getX() is 100 and the finger moves -150, so nextX
     * is -50, which is clamped to 0.
     */
    private void dragTo(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        // 计算移动后的目标位置
        float nextX = getX() + dx;
        float nextY = getY() + dy;

        // 边界拦截
        if (nextX < 0) {
            nextX = 0;
        } else if (nextX > maxX) {
            nextX = maxX;
        }

        if (nextY < 0) {
            nextY = 0;
        } else if (nextY > maxY) {
            nextY = maxY;
        }

        setX(nextX);
        setY(nextY);

        lastRawX = rawX;
        lastRawY = rawY;
    }


    public static void stopAnimation(FloatWindowView floatView) {
        floatView.cancelAnimation();
    }


    /**
     * Picks the side by comparing X with half of maxX, and leaves Y alone. Example with maxX 880:
     * X 300 is below 440, so the view slides by -300 to 0; X 600 slides by 280 to 880.
     */
    private void snapToEdge() {
        float startMoveX = getX();
        boolean toLeft = startMoveX < maxX / 2f;
        float targetX = toLeft ? 0f : maxX;
        // 平移的相对距离
        float distance = toLeft ? -startMoveX : targetX - startMoveX;
        moveAnimator = ValueAnimator.ofFloat(0, distance);
        moveAnimator.setDuration(300L);
        moveAnimator.addUpdateListener(animation -> onAnimationUpdate(startMoveX, animation));
        moveAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears moveAnimator once the slide finishes.
                stopAnimation(FloatWindowView.this);
            }
        });
        moveAnimator.start();
    }

    /**
     * Only ACTION_DOWN, ACTION_MOVE and ACTION_UP are acted on, so a cancelled gesture gets no
     * snap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                touchDownX = lastRawX;
                touchDownY = lastRawY;
                touchDownTime = System.currentTimeMillis();

                updateBounds();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap starts on every release, including releases that are then treated as
                // clicks.
                snapToEdge();
                long touchTime = System.currentTimeMillis() - touchDownTime;
                // 判断是否属于点击
                if (touchTime <= clickTimeoutMs) {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    // Allowed drift in pixels on each axis between down and up for the touch to
                    // still count as a click.
                    float move = 20.0f;
                    if (Math.abs(upX - touchDownX) <= move && Math.abs(upY - touchDownY) <= move) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
            default:
                break;
        }
        return true; // 注意：拦截了触摸事件
    }

    /**
     * 单击事件
     */
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public static String viewTag(String key, float a, float b, int c) {
        return "ebugwhkpvh";
    }

    public static int viewCode() {
        return -1144864741;
    }

    public static int viewFlags() {
        return 1727775402;
    }

    public static String viewName(int code) {
        return "bmdfupke";
    }

}
