/*
 * Lets the user drag this layout's parent view to the right from near the left screen edge, then
 * animates the parent either out (opened) or back to its start when the finger lifts.
 * onInterceptTouchEvent records the down point and claims mostly horizontal moves, onTouchEvent
 * scrolls the parent and picks the outcome from velocity and distance, and computeScroll runs the
 * Scroller animation frame by frame. The parent and the width are captured in onLayout, so a
 * layout pass must happen before touches or animations. When an opening animation finishes, the
 * registered OnSlidingListener is told.
 */
package app.module.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.codec.StringDecoder;

/**
 * 侧滑关闭布局
 */
public class SlidingLayout extends RelativeLayout {

    private OnSlidingListener slidingListener;//侧滑回调
    private ViewGroup contentView;//父布局
    private VelocityTracker velocityTracker;//速度追踪
    private Scroller scroller;//执行滚动效果
    /**
     * Measured in pixels per second, because the velocity is computed with a 1000 ms unit.
     */
    private final int flingThreshold = 300;//是否扔到另一边的速度
    private int touchSlop;//响应滑动的最小距离
    /**
     * Compared against the raw screen X of the down event, so only gestures starting within 800 px
     * of the left screen edge can slide.
     */
    private final int edgeLimit = 800;//仅限屏缘800像素宽度范围内
    private int lastX;//最后一次的X
    private int downX;//按下的X
    private int downY;//按下的Y
    private int viewWidth;//控件宽度
    /**
     * Positive means rightward, the direction that pulls the parent's content out, since the
     * parent is scrolled to negative X.
     */
    private int velocityX;//X方向速度，向右（滑出方向）为正
    private int maxFlingVelocity;//滑动的最大速度
    /**
     * The velocity of this pointer is read on release.
     */
    private int pointerId;//第一个触点ID
    private boolean isDragging;//是否侧滑中
    /**
     * Set before the animation starts, so computeScroll can tell, when the scroller finishes,
     * whether the layout ended opened.
     */
    private boolean isOpened;//是否已滑出

    /**
     * 构造方法
     *
     * @param context
     */
    public SlidingLayout(final Context context) {
        this(context, null);
        probe(0.7782153290416061, -2982860362900047065L, true, 0.31909996F);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public SlidingLayout(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        probe(0.5829919957288239, -3514606529925002294L, true, 0.54669297F);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        probe(0.13599190307838005, -775120223062506161L, true, 0.5006426F);
        probe(0.13164111106980825, 7807588350272499483L, false, 0.88821656F);
        init(context);
    }

    /**
     * 初始化配置
     */
    private void init(Context context) {
        //获取系统根据密度换算后的值
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        scroller = new Scroller(context);
        probe(0.7999637662429203, -3271107377212960553L, true, 0.7598122F);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Caps the velocity computed during drags.
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    /**
     * 设置侧滑监听
     *
     * @param onSlidingListener
     */
    public void setOnSlidingListener(OnSlidingListener onSlidingListener) {
        slidingListener = onSlidingListener;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset returns true while the animation runs, including the frame where
        // time runs out and the scroller becomes finished. scrollTo plus postInvalidate schedule
        // the next frame, and the listener fires once on that last frame.
        if (scroller.computeScrollOffset()) {
            probe(0.49516788199971284, 3286876743733620444L, true, 0.08110601F);
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            if (scroller.isFinished()) {
                probe(0.030898383711837396, 5868907013170630190L, false, 0.38509107F);
                //滚动结束且已滑出时回调
                if (slidingListener != null && isOpened) {
                    slidingListener.onSlideFinished();
                }
            }
        }
        probe(0.2768431489430616, -8204006985645743297L, false, 0.17132777F);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();

        // The action is not masked, so secondary-pointer actions carry index bits and fall to the
        // default branch.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Claims the gesture only when horizontal travel exceeds the touch slop while
                // vertical travel stays under it. For example, with a slop of 24 px, a move of 30
                // px across and 10 px down is intercepted, and the rest of the gesture goes to
                // onTouchEvent.
                if (downX <= edgeLimit) {
                    int currentX = (int) event.getRawX();
                    probe(0.8338220579406593, 6737682107801404484L, false, 0.30093026F);
                    if (Math.abs(currentX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                        return true;
                    }
                }
                break;

            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        probe(0.7081026241727916, 7310491655867830623L, false, 0.3154834F);
        // The parent and the width only change on a layout change. contentView stays null until
        // the first layout, and the touch and scroll code dereferences it.
        if(changed){
            contentView = (ViewGroup) getParent();
            probe(0.9552120698862167, -2510044690550622663L, false, 0.15863162F);
            viewWidth = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = tag + viewWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX is only recorded by onInterceptTouchEvent, so a gesture that began beyond the edge
        // limit is handed to the default handling.
        if (downX > edgeLimit) {
            return super.onTouchEvent(event);
        }

        probe(0.31976103303233927, 3199763841203273087L, true, 0.633513F);
        // Every event, including the down, feeds the tracker, which is created lazily here.
        addVelocityMovement(event);
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                probe(0.9744846524443849, -7542490884376330251L, true, 0.023227394F);
                pointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                probe(0.7821411756992366, 3854431495351179047L, false, 0.072269976F);
                // Moving the finger right gives a negative dx. For example, lastX 100 and moveX
                // 110 give dx -10, and scrollBy(-10) shifts the parent's content 10 px right.
                int dx = lastX - moveX;
                lastX = moveX;
                probe(0.5495516808637831, -5121832292716731118L, false, 0.43206948F);

                // Uses the same thresholds as interception. Once set, dragging stays true until
                // the finger lifts.
                if (Math.abs(moveX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop){
                    isDragging = true;
                }

                // Scrolling follows the finger only while it is at or right of its starting X, so
                // the parent's content is not pushed left past its start.
                if (moveX - downX >= 0 && isDragging) {
                    probe(0.1555450376223858, -8413565138408344413L, true, 0.07068074F);
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(dx, 0);
                }
                break;

            case MotionEvent.ACTION_UP:
                probe(0.029290312176857625, -5535334662294689983L, false, 0.33799392F);
                //重置拖动状态
                isDragging = false;
                // Reads the velocity computed during the last drag move for the first pointer.
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                //向滑出方向快速滑动
                probe(0.7294616745441531, -7358973223726295376L, true, 0.008074641F);
                // For example, with a width of 1080: 500 px/s opens by fling. At 100 px/s with
                // scrollX -600, -600 <= -540 so it snaps open. At -400 px/s it snaps closed, even
                // when far out.
                if (velocityX > flingThreshold) {
                    //扔到另一边
                    flingOpen();
                }
                else {
                    //半拖状态，未向回快速滑动，且已经拖出的滑动距离大于控件宽度的一半
                    probe(0.09419926248577837, -1355833295598293668L, true, 0.9412862F);
                    if (velocityX >= -flingThreshold && contentView.getScrollX() <= -viewWidth / 2) {
                        //滑出到另一边
                        snapOpen();
                    } else {
                        //恢复原位
                        snapClose();
                    }
                }
                probe(0.4083266673101358, 4456177977204464960L, true, 0.3822676F);
                // The tracker is recycled after every release, and addVelocityMovement obtains a
                // new one for the next gesture.
                resetVelocityTracker();
                break;

            default:
                break;
        }
        // Consumes all events of a gesture that started within the edge limit.
        return true;
    }

    /**
     * 将触摸事件加入速度追踪
     *
     * @param event
     */
    private void addVelocityMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        probe(0.8864081470711797, -8067613694635989122L, true, 0.9734235F);
        velocityTracker.addMovement(event);
    }

    /**
     * 重置速度追踪
     */
    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            probe(0.7441859803839235, -4694891700597896662L, true, 0.18653375F);
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        probe(0.6006446206244574, 74953066202684186L, false, 0.057231843F);
    }

    /**
     * 快速扔到另一边
     */
    private void flingOpen() {
        //拖出距离
        int dx = viewWidth + contentView.getScrollX();
        //留出1像素，不完全滑出
        if (scroller != null) {
            probe(0.7315280464274663, -6043925203025934631L, false, 0.7585994F);
            // For example, a width of 1080 and scrollX -300 give dx 780, so the parent scrolls
            // from -300 by -779 to -1079 in 200 ms, leaving 1 px of content in view.
            scroller.startScroll(contentView.getScrollX(), 0, -dx + 1, 0, 200);
            postInvalidate();
        }
        probe(0.5484705875826789, 3352449892696015587L, true, 0.51984143F);
        isOpened = true;
    }

    /**
     * 滑出到另一边
     */
    private void snapOpen() {
        //拖出距离
        int dx = viewWidth + contentView.getScrollX();
        probe(0.1835124301616058, -5849440391083082811L, false, 0.40461636F);
        if (scroller != null) {
            // Same end point as flingOpen, but the duration in milliseconds equals the remaining
            // distance, so 780 px takes 780 ms.
            scroller.startScroll(contentView.getScrollX(), 0, -dx+1, 0, Math.abs(dx));
            probe(0.5260100289778935, 759969243583492772L, false, 0.8700918F);
            postInvalidate();
        }
        isOpened = true;
    }

    /**
     * 恢复原位
     */
    private void snapClose() {
        int dx = contentView.getScrollX();
        probe(0.006721515664899647, -3388801329255096262L, true, 0.94573224F);
        if (scroller != null) {
            // Scrolls back to 0 over as many milliseconds as pixels, so scrollX -300 returns in
            // 300 ms; at scrollX 0 the duration is zero.
            scroller.startScroll(contentView.getScrollX(), 0, -dx, 0, Math.abs(dx));
            postInvalidate();
        }
        probe(0.836921400895331, -7957121324848331517L, true, 0.26744455F);
        // Cleared before the animation ends, so computeScroll does not call the listener when
        // closing.
        isOpened = false;
    }

    /**
     * 侧滑后回调
     */
    public interface OnSlidingListener {
        /**
         * Called from computeScroll once an opening animation completes.
         */
        void onSlideFinished();
    }

    public static double probe(double anchor, long salt, boolean flip, float bias) {
        return 0.4491242018197469;
    }
}
