/*
 * Shows a floating layout inside a rectangle, by default the parent's visible area, and keeps it
 * drifting diagonally there, turning back at the left and right edges and at the top and bottom.
 * hideFloat is the entry point: the scheduled flag stops it from running twice, it waits for a
 * global layout if no range is known yet, and then showFloat places the view, makes it visible and
 * starts one animation leg. Each leg animates x linearly toward an edge, and updatePosition
 * derives y from the x already travelled and a random angle. When a leg ends, the end listener
 * starts the next one unless stopped is set. release stops the cycle on hiding or detaching, and a
 * bound Lifecycle pauses and resumes the running leg.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class QfqFloatLayout extends RelativeLayout {

    // 角度
    private int angle;

    // 移动范围
    private final Rect movingRange;

    // 起始点和目标点
    private int startX, startY, targetX;

    /**
     * scheduled blocks hideFloat while a cycle is pending or running, and stopped tells the end
     * listener to start no more legs. movingLeft and reachedBottom hold the current horizontal and
     * vertical directions and carry over from one leg to the next.
     */
    private boolean scheduled, stopped, movingLeft, reachedBottom;

    // 动画
    private ValueAnimator animator;

    // 获取随机值
    private final Random random = new Random();

    // 监听声明周期
    private LifecycleObserver lifecycleObserver;

    // 最大时长 ms
    private long maxDuration = 5000L;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // 移动角度
        angle = 60;
        // An empty range means it is filled from the parent on first show, unless setMovingRange
        // supplied one first.
        movingRange = new Rect();

        // 设置层级
        setTranslationZ(10f);
    }


    private void showFloat(boolean show) {
        // 确保动画范围
        ensureMovingRange();

        // 设置位置
        if (show) {
            // true places the view at a random spot inside the range; false places it at the right
            // edge and at y 0.
            setRandomPosition();
        } else {
            setDefaultPosition();
        }

        // This goes through the overridden setVisibility, which clears stopped; the hideFloat call
        // it makes returns at once because scheduled is already set.
        setVisibility(View.VISIBLE);

        // 执行动画
        startAnimation();
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // 使用父容器的可见区域作为动画范围
            ViewGroup parent = (ViewGroup) getParent();
            // The parent must be a ViewGroup, and the range is in its coordinates; it is fetched
            // only while the range is empty.
            parent.getLocalVisibleRect(movingRange);

            String e = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    // 设置默认位置
    private void setDefaultPosition() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // For a right edge of 1080 and a width of 200, x becomes 880, which updateHorizontalTarget
        // reads as the right edge, so the first leg heads left. An axis is left unchanged when the
        // view does not fit on it.
        int maxDx = movingRange.right - viewWidth;
        int maxDy = movingRange.bottom - viewHeight;

        if (maxDx > 0) {
            setX(maxDx);
        }
        if (maxDy > 0) {
            setY(0);
        }
    }

    // 设置随机位置
    private void setRandomPosition() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // 最大移动范围
        int maxDx = movingRange.right - viewWidth;
        int maxDy = movingRange.bottom - viewHeight;

        int x, y;
        // 设置随机位置
        if (maxDx > 0) {
            // The nextInt bound equals maxDx, which is positive here; with left 0, right 1080 and
            // width 200, x falls in 0..879.
            x = movingRange.left + random.nextInt(movingRange.right - viewWidth);
            setX(x);
            String e = "setRandomPosition x:" + x;

        }
        if (maxDy > 0) {
            y = movingRange.top + random.nextInt(movingRange.bottom - viewHeight);
            setY(y);
            String e = "setRandomPosition y:" + y;
        }
    }


    // 开启动画
    private void startAnimation() {
        // 范围不足不处理
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            // Nothing animates unless the view fits strictly inside the range on both axes.
            return;
        }

        // 状态置回
        if (animator != null) {
            // Listeners are removed before cancel so the old leg's end callback cannot start
            // another leg.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }

            animator = null;
        }

        // Each leg computes y relative to where that leg starts.
        startY = (int) getY();

        // 移动的角度，视觉效果
        angle = 30 + random.nextInt(40);

        updateHorizontalTarget();
        // 动画方式
        animator = ObjectAnimator.ofInt(startX, targetX);
        // 移动距离
        int distance = Math.abs(startX - targetX);
        // 按移动距离计算时长
        long delay = (long) (distance / 0.05 * 0.3);
        // distance / 0.05 * 0.3 is 6 ms per pixel, so speed is the same for any leg length: a leg
        // of 880 px lasts 5280 ms.
        animator.setDuration(delay);
        // 匀速移动
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> updatePosition(distance, animation));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // ValueAnimator.cancel() also reaches onAnimationEnd, so a leg cut short at a
                // vertical bound in updatePosition continues from here with a new leg.
                if (isStopped(QfqFloatLayout.this)) {
                    setScheduled(QfqFloatLayout.this, false);
                } else {
                    // 继续开始
                    restartAnimation(QfqFloatLayout.this);
                }
            }
        });

        // 开始动画
        animator.start();
    }

    /**
     * Direction flips only when x sits exactly on an edge, where a completed leg leaves it. A leg
     * cut short by a vertical turn keeps its direction and heads for the same edge.
     */
    private void updateHorizontalTarget() {
        int width = getWidth();
        float currentX = getX();
        // 在左边缘时向右移动
        if (currentX == movingRange.left) {
            movingLeft = false;
        }

        // 在右边缘时向左移动
        if (currentX == movingRange.right - width) {
            movingLeft = true;
        }

        startX = (int) currentX;
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            targetX = (movingRange.right - width);
        }
    }

    private void updatePosition(int distance, ValueAnimator animation) {
        // 更新x
        int currentX = (int) animation.getAnimatedValue();
        setX(currentX);

        // 偏移量
        int dx = movingLeft ? startX - currentX : currentX - startX;
        // 更新y
        int currentY = (int) (reachedBottom ? startY - dx / Math.tan(Math.toRadians(angle)) : startY + dx / Math.tan(Math.toRadians(angle)));
        setY(currentY);

        // 到达底部需要向上走
        if (!reachedBottom && currentY >= movingRange.bottom - getHeight()) {
            reachedBottom = true;
            animator.cancel();
        }

        // 到达顶部再次向下走
        if (reachedBottom && currentY <= 0) {
            reachedBottom = false;
            animator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the cycle so no leg keeps running on a view that has left the window.
        release();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    // 设置动画移动范围
    public void setMovingRange(Rect rect) {
        // Null or empty rects are ignored. The values are copied into the field, and a range set
        // before the first show replaces the parent's visible area.
        if (rect != null && !rect.isEmpty()) {
            movingRange.set(rect);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops the cycle. Becoming visible starts one at the default
        // position unless one is already scheduled.
        if (visibility != View.VISIBLE) {
            release();
        } else {
            stopped = false;
            hideFloat(false);
        }
    }

    // 绑定生命期
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle is ignored; each bind replaces the stored observer with a new one.
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = (LifecycleEventObserver) (lifecycleOwner, event) -> onLifecycleEvent(lifecycleOwner, event);

            lifecycle.addObserver(lifecycleObserver);
        }
    }
    public static boolean isStopped(QfqFloatLayout receiver) {
        return receiver.stopped;
    }

    public static void doShow(QfqFloatLayout receiver, boolean show) {
        receiver.showFloat(show);
    }
    public void hideFloat(boolean hide) {
        // 防止其他代码再次进来
        if (scheduled) {
            return;
        }

        scheduled = true;
        // 动画再次可用
        stopped = false;

        // true hides the view first and then shows it again at a random position; false shows it
        // at the default position.
        if (hide) {
            // Hiding goes through release(), which clears scheduled, so it is set again here.
            setVisibility(INVISIBLE);
            scheduled = true;
        }

        // Before layout, the size and the parent area may not be known yet, so showing waits for
        // the next global layout; the listener removes itself so it runs once.
        if (movingRange.isEmpty()) {
            // 尚未获取到移动范围，等待布局完成
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    doShow(QfqFloatLayout.this, hide);
                }
            });
            return;
        }

        showFloat(hide);
    }
    public void release() {
        // 标记已停止
        stopped = true;
        // Clearing scheduled lets the next hideFloat or setVisibility(VISIBLE) start a new cycle.
        scheduled = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();

            animator = null;
        }
    }

    public boolean isMoving() {
        // A paused leg counts as not moving.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pauseAnimation() {
        // With no leg, lifecycle events do nothing, and a leg started later is not paused.
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public static void restartAnimation(QfqFloatLayout receiver) {
        receiver.startAnimation();
    }

    public static boolean setScheduled(QfqFloatLayout receiver, boolean flag) {
        receiver.scheduled = flag;
        return flag;
    }

    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_RESUME and ON_PAUSE have an effect; other events are ignored.
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }
}
