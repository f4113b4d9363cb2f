/*
 * Moves the layout along straight diagonal legs inside a moving range and bounces it off the
 * range's edges. hide() picks a start point, either random or the top-right corner. If the range
 * is still unknown, it waits for a layout pass first. bounceAcross() then runs one leg at a time:
 * a linear animator drives X, and Y is derived from the distance travelled and a random angle.
 * Each leg's end, whether at the far side or at the top or bottom, starts the next leg until
 * stop() breaks the chain. pause() and resume() can be driven by a bound lifecycle.
 */
package app.core.common.widget.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import java.util.Random;

public class BouncingLayout extends RelativeLayout {

    private final Random random;

    private LifecycleObserver lifecycleObserver;
    private ValueAnimator animator;

    private long maxDuration;
    private final Rect movingRange;
    /**
     * Degrees between a leg and the vertical, redrawn from 30 to 69 for each leg; larger angles
     * give flatter paths.
     */
    private int angle;
    private int startY;
    private int startX;
    private int endX;
    /**
     * Starts false, so the first leg always heads down.
     */
    private boolean goingUp;
    /**
     * True while moving leftwards from the right edge; changed only when X sits exactly on an
     * edge.
     */
    private boolean atRightEdge;
    private boolean stopped;
    private boolean hidden;

    public BouncingLayout(@NonNull Context context) {
        this(context, null);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        maxDuration = 5000;
        movingRange = new Rect();
        // Raises the elevation so the layout draws above siblings with a lower Z.
        setTranslationZ(10);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the leg chain so the animator does not keep moving a detached view.
        stop();
    }


    /**
     * Set max moving duration
     */
    public void setMaxDuration(long value) {
        this.maxDuration = value;
    }

    public void setMovingRange(Rect r) {
        // Null or empty ranges are ignored, so an empty range keeps falling back to the parent's
        // visible rect.
        if (r != null && !r.isEmpty()) {
            movingRange.set(r);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state ends the animation, and VISIBLE restarts it through hide(false).
        // placeAndShow() calls back here with VISIBLE while hidden is already true, so that nested
        // hide() returns at once instead of looping.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            hide(false);
        }
    }

    public boolean isBouncing() {
        // A paused animator still reports isRunning(), hence the separate pause check.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void stop() {
        stopped = true;
        hidden = false;

        if (animator != null) {
            // Listeners go first so the end callback that cancel() fires cannot start another leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // Drops the earlier observer from this lifecycle so repeated binding does not stack
            // callbacks.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = (LifecycleEventObserver) (source, event) -> {

                if (Lifecycle.Event.ON_RESUME == event) {
                    resume();
                } else if (Lifecycle.Event.ON_PAUSE == event) {
                    pause();
                }
            };

            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void hide(boolean resetPosition) {

        // Blocks re-entry while a placement is pending or a leg is running.
        if (hidden) {
            return;
        }

        hidden = true;
        stopped = false;
        if (resetPosition) {
            // Going through the override also calls stop(), which cancels the current leg and
            // clears hidden, so the flag is set again here.
            setVisibility(INVISIBLE);
            hidden = true;
        }

        // An empty range means the parent's size may not be known yet, so placement waits for the
        // next global layout.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the placement runs only for the first layout pass.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    placeAndShow(resetPosition);
                }
            });

        } else {
            placeAndShow(resetPosition);
        }
    }

    private void placeAndShow(boolean randomPosition) {
        ensureMovingRange();
        if (randomPosition) {
            setRandomPosition();
        } else {
            clampPosition();
        }

        setVisibility(VISIBLE);
        bounceAcross();
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            // Needs an attached parent that is a ViewGroup; the rect is in the parent's own
            // coordinates.
            viewGroup.getLocalVisibleRect(movingRange);
        }
    }

    private void setRandomPosition() {
        int w = getWidth();
        int h = getHeight();

        int rightRange = movingRange.right  - w;
        int bottomRange = movingRange.bottom - h;

        // nextInt() rejects a bound of zero or less, so an axis is randomised only when the view
        // leaves room on it. For example, with right 1080 and width 200, X becomes left plus 0 to
        // 879.
        if (rightRange > 0) {
            int randomX = movingRange.left + random.nextInt(rightRange);
            setX(randomX);
        }

        if (bottomRange > 0) {
            int randomY = movingRange.top + random.nextInt(bottomRange);
            setY(randomY);
        }
    }

    private void clampPosition() {
        int w = getWidth();

        int h = getHeight();
        int rightRange = movingRange.right - w;
        int bottomRange = movingRange.bottom - h;

        if (rightRange > 0) {
            // rightRange is already the X of the right-edge position, which with Y 0 gives the
            // top-right corner.
            setX(rightRange);
        }

        if (bottomRange > 0) {
            setY(0);
        }
    }

    private void bounceAcross() {
        // Without room on both axes no leg is started and the view stays where it is.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }

        if (animator != null) {
            // Removing listeners before cancelling keeps the replaced animator's end callback from
            // recursing into this method.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }

            animator = null;
        }

        startY = (int) getY();
        angle = 30 + random.nextInt(40);
        computeBounds();

        animator = ObjectAnimator.ofInt(startX, endX);
        int range = Math.abs(startX - endX);
        // Works out to 6 ms per pixel, so a 500 px span takes 3000 ms at a constant horizontal
        // speed.
        animator.setDuration((long) (range / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int x = (Integer) animation.getAnimatedValue();
            setX(x);

            // Distance is the positive horizontal travel in either direction. Y moves by distance
            // / tan(angle): at 45° a 100 px step moves 100 px vertically, and at 30° it moves
            // about 173 px.
            int distance = atRightEdge ? (startX - x) : (x - startX);
            int y = (int) (goingUp ? (startY - distance / Math.tan(Math.toRadians(angle)))
                    : startY + distance / Math.tan(Math.toRadians(angle)));
            setY(y);

            // Hitting the bottom flips vertical direction and cancels, which fires onAnimationEnd
            // and starts a new leg from this point. The new leg keeps its horizontal direction
            // because X is not on an edge.
            if (!goingUp && y >= movingRange.bottom - getHeight()) {
                goingUp = true;
                animator.cancel();
            }
            // The top limit is Y 0, measured in the parent's coordinates.
            if (goingUp && y <= 0) {
                goingUp = false;
                animator.cancel();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A leg that runs to endX also lands here, and the next computeBounds() sees X on
                // that edge and reverses.
                if (stopped) {
                    hidden = false;
                } else {
                    bounceAcross();
                }
            }
        });

        animator.start();
    }

    private void computeBounds() {
        int w = getWidth();

        float curX = getX();
        // Exact float comparison; when X lies between the edges the previous direction is kept.
        // With left 0, right 1080 and width 200, X 880 sets atRightEdge and endX becomes 0.
        if (curX == movingRange.left) {
            atRightEdge = false;
        }

        if (curX == movingRange.right - w) {
            atRightEdge = true;
        }

        startX = (int) curX;
        if (atRightEdge) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - w;
        }
    }

}
