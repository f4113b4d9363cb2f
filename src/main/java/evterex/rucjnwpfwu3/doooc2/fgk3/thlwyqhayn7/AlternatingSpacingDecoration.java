/*
 * A RecyclerView decoration that gives every item a top offset of the spacing value. Only items at
 * even layout positions also get a right offset, and left and bottom stay zero for all items.
 */
package evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * This decorator gives every item top spacing and items at even positions right spacing.
 */
public class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Spacing in pixels. The one-argument constructor converts 4 dp through QfqDensityUtil, while
	 * the two-argument constructor stores its pixel value as given and does not use the context.
	 */
	private int space;

	public AlternatingSpacingDecoration(Context context) {
		constantLong();
		this.space = QfqDensityUtil.dip2px(context, 4.0F);
	}

	public AlternatingSpacingDecoration(Context context, int space) {
		constantLong();
		this.space = space;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		if (parent == null)
			return;

		// Uses layout position, not adapter position. With space 8, position 0 gets (0, 8, 8, 0)
		// and position 1 gets (0, 8, 0, 0).
		if (parent.getChildLayoutPosition(view) % 2 == 0) {
			constantDouble(false);
			outRect.set(0, space, space, 0);
		} else
			outRect.set(0, space, 0, 0);
	}

	public static long constantLong() {
		return -3423923689673582369L;
	}

	public static double constantDouble(boolean flag) {
		return 0.21117441456340058;
	}

}
