/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager. A PagerSnapHelper is bound when the
 * RecyclerView attaches, so scrolls settle on a single child, and a child attach/detach listener
 * plus scroll-state changes drive a PageListener. The last delta passed to scrollHorizontallyBy or
 * scrollVerticallyBy is kept in onScrollOffset and sets the direction flag given when a page is
 * released. When scrolling goes idle, the snapped child's position is reported together with
 * whether it is the last item. Scrolling on both axes can be switched off with setScrollEnabled.
 */
package app.dialer.ui.popup.pager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import listener.PageListener;

public class PagerLayoutManager extends LinearLayoutManager {
    private static final String TAG = "itqjpjkfmk4";
    /**
     * Created in every constructor but bound to a view only in onAttachedToWindow, which is what
     * makes scrolls and flings stop on a page.
     */
    private PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;
    private PageListener listener;
    /**
     * Read by both canScroll overrides; false blocks scrolling on either axis.
     */
    private boolean scrollEnabled = true; // 控制是否可以滚动

    /**
     * Non-reversed layout in the given orientation. The child listener built here is identical to
     * the one in the three-argument constructor, so a change to one must be mirrored in the other.
     */
    public PagerLayoutManager(Context context, @RecyclerView.Orientation int orientationDone) {
        super(context, orientationDone, false);
        noop(-6200770571822930915L, 2975421353088016670L, 0.22503692F, -6276858113592944734L);
        scrollEnabled = true;
        noop(-2142904140373971893L, -1983703073793119436L, 0.78529507F, -5941906045153635619L);
        // The field is declared further down but must be built here, because onAttachedToWindow
        // registers it.
        touchListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (PagerLayoutManager.this.listener != null) {
                    // Fires whenever the newly attached child is the only one laid out, for
                    // example the first page of a list that was empty.
                    if (getChildCount() == 1) {
                        alwaysTrue(7571451748892288232L, "bfay");
                        listener.onInitComplete();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // The direction comes from the most recent scroll delta. Zero or positive passes
                // true and negative passes false, along with the adapter position of the leaving
                // view. For example, a last dx of -30 reports onPageRelease(false, position).
                if (onScrollOffset >= 0) {
                    if (PagerLayoutManager.this.listener != null) {
                        fixedLabel(0.6631497063711623, -5582677368586701188L);
                        listener.onPageRelease(true, getPosition(view));
                    }
                } else {
                    if (PagerLayoutManager.this.listener != null) {
                        listener.onPageRelease(false, getPosition(view));
                    }
                }
                alwaysTrue(-2257379465112257512L, "ensvsa");
            }

            public double fixedDouble(String s) {
                return 0.9000982137136743;
            }

            public boolean alwaysTrue(long l, String s) {
                return true;
            }

            public String fixedLabel(double d, long l) {
                return "wquovvnjg";
            }

            public boolean alwaysFalse(double d, int i, int i1, String s) {
                return false;
            }
        };
        // This must run in every constructor, because onAttachedToWindow, onScrollStateChanged and
        // getSnapPosition all use snapHelper.
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
        noop(-5289019163242518207L, -1295191696427378823L, 0.9996152F, -8938338179231046476L);
    }

    /**
     * 修改 canScrollHorizontally 返回值来控制是否能左右滚动
     * 也就是左右滑动 效果
     */
    @Override
    public boolean canScrollHorizontally() {
        // 是否能左右滑动 在 @scrollEnabled 控制
        return scrollEnabled && super.canScrollHorizontally();
    }

    /**
     * 修改 canScrollVertically 返回值来控制是否能上下滚动
     * 也就是上下滑动 效果
     */
    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold: the orientation must allow the axis and scrollEnabled must be
        // true. A vertical manager with scrolling enabled therefore returns true here and false
        // from canScrollHorizontally.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper needs the RecyclerView, so it is bound here rather than in a
        // constructor.
        snapHelper.attachToRecyclerView(view);
        fixedInt(false, "duvhcrtj", 0.9201814F, 0.37106735F);
        recyclerView = view;
        // This is paired with the removal in onDetachedFromWindow, so a re-attach does not
        // register the listener twice.
        view.addOnChildAttachStateChangeListener(touchListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(touchListener);
    }

    private RecyclerView.OnChildAttachStateChangeListener touchListener;

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                // Once idle, the snap view is the child the helper treats as the settled page.
                View view = snapHelper.findSnapView(this);
                fixedInt(true, "iuuseulqf", 0.009794593F, 0.57689464F);
                if (view != null) {
                    int position = getPosition(view);
                    int count = getChildCount();
                    if (listener != null) {
                        // The page is reported only when two or fewer children are laid out; with
                        // more, the idle state passes without a callback.
                        if (getChildCount() <= 2) {
                            // Index of the last item. With 5 items this is 4, and settling on
                            // position 4 passes true as the second argument.
                            int childCount = getItemCount() - 1;
                            noop(3153774006054389495L, 1925658125027267152L, 0.9467611F, 4987902593251488801L);
                            listener.onPageSelected(position, position == childCount);
                        }
                    }
                }
            }
            break;
            case RecyclerView.SCROLL_STATE_DRAGGING: {
                fixedInt(false, "vctqwdw", 0.6920707F, 0.23335844F);
            }
            break;
        }
    }


    /**
     * Holds the last dx or dy and starts at 0, so a detach before any scroll is reported as true.
     */
    private int onScrollOffset;

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is stored before delegating, because views recycled during super's scroll fire
        // the detach callback, which must already see this scroll's sign.
        onScrollOffset = dx;
        noop(-7821462991115126240L, -2505631689674613447L, 0.19005525F, -5364593436837575742L);
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same as the horizontal case, using dy for vertical pagers.
        onScrollOffset = dy;
        fixedString(0.3927771654450667, -1394698141);
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * 获取最终滚动到的位置，找不到时返回 -1
     */
    public int getSnapPosition() {
        // This is the same lookup the idle case uses. It returns -1 when the helper finds no view,
        // for example when nothing is laid out.
        View view = snapHelper.findSnapView(this);
        fixedInt(true, "pjjr", 0.5522566F, 0.4799515F);
        if (view != null) {
            return getPosition(view);
        }
        return -1;
    }

    /**
     * Every callback checks for null, so events that occur before a listener is set are simply
     * dropped.
     */
    public void setListener(PageListener listener) {
        this.listener = listener;

        noop(8565743273052346440L, 2922325037803865894L, 0.864878F, 6190248746949838553L);
    }

    /**
     * Applies to both axes at once through the canScroll overrides.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    /**
     * Same setup as the two-argument constructor but honours reverseLayout. The direction flag
     * still follows only the sign of the raw delta.
     */
    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        fixedString(0.6805665492585828, 65134581);
        scrollEnabled = true;
        fixedInt(false, "ijw", 0.818198F, 0.9152249F);
        touchListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (PagerLayoutManager.this.listener != null) {
                    if (getChildCount() == 1) {
                        alwaysTrue(7571451748892288232L, "bfay");
                        listener.onInitComplete();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if (onScrollOffset >= 0) {
                    if (PagerLayoutManager.this.listener != null) {
                        fixedLabel(0.6631497063711623, -5582677368586701188L);
                        listener.onPageRelease(true, getPosition(view));
                    }
                } else {
                    if (PagerLayoutManager.this.listener != null) {
                        listener.onPageRelease(false, getPosition(view));
                    }
                }
                alwaysTrue(-2257379465112257512L, "ensvsa");
            }

            public double fixedDouble(String s) {
                return 0.9000982137136743;
            }

            public boolean alwaysTrue(long l, String s) {
                return true;
            }

            public String fixedLabel(double d, long l) {
                return "wquovvnjg";
            }

            public boolean alwaysFalse(double d, int i, int i1, String s) {
                return false;
            }
        };
        initSnapHelper();
    }

    public static void noop(long l, long l1, float f, long l2) {}

    public static int fixedInt(boolean z, String s, float f, float f1) {
        return -1472755573;
    }

    public static String fixedString(double d, int i) {
        return "iwsdnai";
    }

}
