package app.refresh;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.kernel.R;

import java.util.LinkedList;

import content.RefreshLayoutHost;
import content.ScrollContent;

import boundary.BoundaryHelper;

import scroll.FixedViewTranslator;
import scroll.ScrollDelegate;

import util.ScrollUtils;
import util.ViewUtils;

/**
 * Adapts a content view for a pull-to-refresh host. It keeps scrollTarget pointing at the view
 * that really scrolls, asks BoundaryHelper whether the content sits at the refresh or load-more
 * edge, replays fling animator values as scroll steps, and moves the content and fixed views while
 * dragging. attachFixedViews first resolves the scroll target through nested scrolling parents,
 * then may wrap the content in a FrameLayout. After that, mainView is the wrapper while layoutRoot
 * stays the original content. updateTouchPoint refines scrollTarget on each touch by hit-testing.
 */
public class RefreshContentWrapper implements ScrollContent, FixedViewTranslator, ValueAnimator.AnimatorUpdateListener {
	/**
	 * The view exposed to the host and passed to the boundary checks; attachFixedViews can replace
	 * it with the wrapper.
	 */
	public View mainView;

	/**
	 * Always the original content view: translateViews moves it and searches it for the excluded
	 * view IDs.
	 */
	public View layoutRoot;

	public View scrollTarget;

	public View fixedTopView;

	public View fixedBottomView;

	public BoundaryHelper boundaryHelper;

	/**
	 * Last animator value already applied, so each update scrolls only by the difference from it.
	 */
	public int scrollOffset;

	public boolean enableRefresh;

	public boolean enableLoadMore;

	public RefreshContentWrapper(@NonNull View contentView) {
		this.scrollOffset = 0;
		this.enableRefresh = true;
		this.enableLoadMore = true;
		this.boundaryHelper = new BoundaryHelper();
		this.layoutRoot = this.scrollTarget = contentView;
		this.mainView = contentView;
	}

	@Override
	@NonNull
	public View getView() {
		return this.mainView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int value = (Integer) animation.getAnimatedValue();

		try {
			// Example: with scrollOffset 300, an animated value of 250 and scaleY 1, the delta is
			// -50, giving scrollBy(0, -50). The float is truncated to int, and the dropped
			// fraction is not carried into the next step.
			float fDelta = (float) (value - this.scrollOffset) * this.scrollTarget.getScaleY();

			if (this.scrollTarget instanceof AbsListView) {
				ViewUtils.scrollListView((AbsListView) this.scrollTarget, (int) fDelta);
			} else {
				this.scrollTarget.scrollBy(0, (int) fDelta);
			}
		} catch (Throwable t) {
			// Scroll errors are printed and ignored; the offset below is still advanced.
			t.printStackTrace();
		}

		this.scrollOffset = value;
	}

	@Override
	public ValueAnimator.AnimatorUpdateListener startFling(int distance) {
		// No listener is returned when there is nothing to scroll in that direction. A negative
		// distance needs room to scroll down (canScrollVertically(1)), and a positive one needs
		// room to scroll up.
		if (this.scrollTarget == null || distance == 0
				|| (distance < 0 && !this.scrollTarget.canScrollVertically(1))
				|| (distance > 0 && !this.scrollTarget.canScrollVertically(-1))) {
			return null;
		} else {
			this.scrollOffset = distance;
			return this;
		}
	}

	@Override
	public boolean canRefresh() {
		return this.enableRefresh && this.boundaryHelper.isRefreshBoundary(this.mainView);
	}

	@Override
	public boolean canLoadMore() {
		return this.enableLoadMore && this.boundaryHelper.isLoadMoreBoundary(this.mainView);
	}

	@Override
	public void setEnabledFlags(boolean enableRefresh, boolean enableLoadMore) {
		this.enableRefresh = enableRefresh;
		this.enableLoadMore = enableLoadMore;
	}

	@Override
	public void updateTouchPoint(MotionEvent event) {
		PointF touchPoint = new PointF(event.getX(), event.getY());
		// Shifts the event point by mainView's left and top before hit-testing its children.
		touchPoint.offset(-this.mainView.getLeft(), -this.mainView.getTop());

		// Once the content itself is the target, no hit test is run.
		if (this.scrollTarget != this.mainView) {
			this.scrollTarget = this.findTouchTarget(this.mainView, touchPoint, this.scrollTarget);
		}

		// BoundaryHelper gets a touch point only when a child, not the content itself, is the
		// target.
		if (this.scrollTarget == this.mainView) {
			this.boundaryHelper.touchPoint = null;
		} else {
			this.boundaryHelper.touchPoint = touchPoint;
		}
	}

	@Override
	public void setNestedEnabled(boolean nestedEnabled) {
		this.boundaryHelper.nestedEnabled = nestedEnabled;
	}

	/**
	 * Wraps the content in a FrameLayout so the fixed views can be laid over it,
	 * leaving a Space of the same height in their original places.
	 */
	@Override
	public void attachFixedViews(RefreshLayoutHost refreshLayout, View fixedTop, View fixedBottom) {
		// Runs before mainView is swapped for the wrapper, so the search starts from the original
		// content.
		this.resolveScrollTarget(this.mainView, refreshLayout);

		if (fixedTop != null || fixedBottom != null) {
			this.fixedTopView = fixedTop;
			this.fixedBottomView = fixedBottom;
			FrameLayout wrapper = new FrameLayout(
					this.mainView.getContext());
			// The index is taken before removal, so the wrapper takes the content's old slot in
			// the host layout.
			int contentIndex = refreshLayout.getRefreshContent().getLayout().indexOfChild(this.mainView);
			refreshLayout.getRefreshContent().getLayout().removeView(this.mainView);
			// Index 0 keeps the content beneath the fixed views, which are inserted at index 1.
			wrapper.addView(this.mainView, 0, new ViewGroup.LayoutParams(-1, -1));
			ViewGroup.LayoutParams contentLp = this.mainView.getLayoutParams();
			refreshLayout.getRefreshContent().getLayout().addView(wrapper, contentIndex, contentLp);
			this.mainView = wrapper;

			if (fixedTop != null) {
				fixedTop.setTag(R.id.srl_tag, "fixed-top");
				ViewGroup.LayoutParams topLp = fixedTop.getLayoutParams();
				ViewGroup fixedParent = (ViewGroup) fixedTop.getParent();
				int fixedIndex = fixedParent.indexOfChild(fixedTop);
				fixedParent.removeView(fixedTop);
				// onlyHeightLp is the same object as topLp, so the measured height set here also
				// applies when fixedTop is added to the wrapper.
				ViewGroup.LayoutParams onlyHeightLp = topLp;
				onlyHeightLp.height = ViewUtils.getViewHeight(fixedTop);
				fixedParent.addView(new Space(this.mainView.getContext()), fixedIndex, onlyHeightLp);
				wrapper.addView(fixedTop, 1, topLp);
			}

			if (fixedBottom != null) {
				fixedBottom.setTag(R.id.srl_tag, "fixed-bottom");
				ViewGroup.LayoutParams bottomLp = fixedBottom.getLayoutParams();
				ViewGroup fixedParent = (ViewGroup) fixedBottom.getParent();
				int fixedIndex = fixedParent.indexOfChild(fixedBottom);
				fixedParent.removeView(fixedBottom);
				// A copy, so setting gravity to 80 (Gravity.BOTTOM) affects only the overlay.
				// spaceLp is bottomLp itself and receives the measured height.
				FrameLayout.LayoutParams overlayLp = new FrameLayout.LayoutParams(bottomLp);
				ViewGroup.LayoutParams spaceLp = bottomLp;
				spaceLp.height = ViewUtils.getViewHeight(fixedBottom);
				fixedParent.addView(new Space(this.mainView.getContext()), fixedIndex, spaceLp);
				overlayLp.gravity = 80;
				// Inserting at index 1 again pushes a fixed top view to index 2, so that one draws
				// above the bottom view.
				wrapper.addView(fixedBottom, 1, overlayLp);
			}
		}
	}

	/**
	 * Hit-tests children from topmost down, and only the first child containing the point counts.
	 * A scrollable child is returned at once. A ViewPager or a non-scrollable child is searched
	 * recursively, and if nothing under it is hit, the result is the fallback, not that child.
	 */
	public View findTouchTarget(View root, PointF touchPoint, View fallback) {
		if (root instanceof ViewGroup && touchPoint != null) {
			ViewGroup group = (ViewGroup) root;
			int childCount = group.getChildCount();
			PointF childTouchPoint = new PointF();

			// Children are checked from topmost to bottommost.
			for (int i = childCount; i > 0; --i) {
				View child = group.getChildAt(i - 1);
				if (ViewUtils.isPointInChild(group, child, touchPoint.x, touchPoint.y, childTouchPoint)) {
					Object result;
					if (child instanceof ViewPager
							|| !ViewUtils.isScrollable(child)) {
						// The point is shifted by the offset isPointInChild filled in, then
						// shifted back after the recursion, so later checks see the original
						// coordinates.
						touchPoint.offset(childTouchPoint.x, childTouchPoint.y);
						child = this.findTouchTarget(child, touchPoint, fallback);
						touchPoint.offset(-childTouchPoint.x, -childTouchPoint.y);
						result = child;
					} else {
						result = child;
					}
					return (View) result;
				}
			}
		}

		return fallback;
	}

	/**
	 * Breadth-first search for the first scrollable view; the root itself is
	 * only considered when {@code force} is true. Falls back to the root.
	 */
	public View findScrollableChild(View root, boolean force) {
		// Queue for a breadth-first walk. Example: for a non-scrollable root with children A (a
		// non-scrollable group) and B (scrollable), B is found before any of A's children, which
		// join the queue after it.
		LinkedList scrollableViews = new LinkedList();
		scrollableViews.add(root);
		View target = null;
		while (scrollableViews.size() > 0 && target == null) {
			View child = (View) scrollableViews.poll();
			if (child != null) {
				if ((!force && child == root) || !ViewUtils.isScrollable(child)) {
					if (child instanceof ViewGroup) {
						ViewGroup group = (ViewGroup) child;
						for (int i = 0; i < group.getChildCount(); ++i) {
							scrollableViews.add(group.getChildAt(i));
						}
					}
				} else {
					target = child;
				}
			}
		}

		if (target != null) {
			return target;
		} else {
			return root;
		}
	}

	/**
	 * Descends through nested scrolling parents until a scrollable view that is
	 * not only a nested scrolling parent is found, and uses it as the scroll target.
	 */
	public void resolveScrollTarget(View root, final RefreshLayoutHost refreshLayout) {
		View current = root;
		View lastScrollable = null;

		final boolean isEditMode = this.mainView.isInEditMode();
		// Keeps descending while nothing has been found yet, or while the last find is a
		// NestedScrollingParent that is not also a NestedScrollingChild.
		while (lastScrollable == null || lastScrollable instanceof NestedScrollingParent
				&& !(lastScrollable instanceof NestedScrollingChild)) {
			// Only the first pass may return current itself; later passes look strictly below it.
			View candidate = this.findScrollableChild(current, lastScrollable == null);
			// Getting the same view back means nothing scrollable lies beneath it, so the search
			// stops there.
			if (candidate == lastScrollable) {
				break;
			}

			// Every view visited on the way gets a scroll callback, except in layout edit mode.
			if (!isEditMode) {
				ScrollUtils.attachScrollCallback(candidate, refreshLayout, this);
			}

			current = candidate;
			lastScrollable = candidate;
		}

		if (lastScrollable != null) {
			this.scrollTarget = lastScrollable;
		}
	}

	@Override
	public void setScrollDelegate(ScrollDelegate scrollDelegate) {
		// A BoundaryHelper replaces the helper outright, and nestedEnabled and touchPoint set on
		// the old helper do not carry over. Any other delegate is installed inside the current
		// helper.
		if (scrollDelegate instanceof BoundaryHelper) {
			this.boundaryHelper = (BoundaryHelper) scrollDelegate;
		} else {
			this.boundaryHelper.scrollDelegate = scrollDelegate;
		}
	}

	/**
	 * Moves the content by {@code translationY}. If one of the excluded views is
	 * translated instead, the content itself stays in place.
	 */
	@Override
	public void translateViews(int translationY, int topExcludeViewId, int bottomExcludeViewId) {
		// Example: translationY 120 with a top excluded view found moves that view to 120, leaves
		// layoutRoot at 0, fixedTop at 120 and fixedBottom at 0. At -80 the top view is reset to
		// 0, layoutRoot moves to -80, and fixedBottom to -80. An ID of -1 means no excluded view.
		boolean excludedViewTranslated = false;
		if (topExcludeViewId != -1) {
			View excludedTopView = this.layoutRoot
					.findViewById(topExcludeViewId);
			if (excludedTopView != null) {
				if (translationY > 0) {
					excludedTopView.setTranslationY((float) translationY);
					excludedViewTranslated = true;
				} else if (excludedTopView.getTranslationY() > 0.0F) {
					excludedTopView.setTranslationY(0.0F);
				}
			}
		}

		if (bottomExcludeViewId != -1) {
			View excludedBottomView = this.layoutRoot
					.findViewById(bottomExcludeViewId);
			if (excludedBottomView != null) {
				if (translationY < 0) {
					excludedBottomView.setTranslationY((float) translationY);
					excludedViewTranslated = true;
				} else if (excludedBottomView.getTranslationY() < 0.0F) {
					excludedBottomView.setTranslationY(0.0F);
				}
			}
		}

		if (!excludedViewTranslated) {
			this.layoutRoot.setTranslationY((float) translationY);
		} else {
			this.layoutRoot.setTranslationY(0.0F);
		}

		if (this.fixedTopView != null) {
			this.fixedTopView.setTranslationY((float) Math.max(0, translationY));
		}

		if (this.fixedBottomView != null) {
			this.fixedBottomView.setTranslationY((float) Math.min(0, translationY));
		}
	}

	@Override
	@NonNull
	public View getScrollTarget() {
		return this.scrollTarget;
	}
}
