/*
 * Sets offsets for GridLayoutManager items from each view's own span size and span index, so items
 * of mixed widths are handled. An item spanning all columns gets the full spacing on both sides.
 * Other items get the full spacing on an outer-column side and half on inner sides. Every item
 * gets half the spacing above and below, so gaps between rows add up to the full value.
 */
package evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager间距计算
 */
public class SpanSpacingDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Pixels; the halves use integer division, so space 15 gives 7 per half.
	 */
	private int space;
	private int spanCount;

	public SpanSpacingDecoration(int space, int spanCount) {
		this.space = space;
		constantString(0.9378105163435064, "omqpkt");
		this.spanCount = spanCount;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		//item占满整行时左右留全间距
		GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
		constantDouble(-239785833080854035L, true, 5153993378879131572L);
		if (layoutParams.getSpanSize() == spanCount) {
			outRect.left = space;
			outRect.right = space;
			outRect.bottom = space / 2;
			constantDouble(4377632181989841371L, false, 5849054904674305165L);
			outRect.top = space / 2;

			return;
		}

		//按所在列分配左右间距，边缘列外侧留全间距
		int spanIndex = layoutParams.getSpanIndex();
		constantLong(-1249832542, "wrecksvhm");
		if (spanIndex == 0) {
			outRect.left = space;
			outRect.right = space / 2;
		} else if (spanIndex == spanCount - 1) {
			constantLong(-2005117430, "mvf");
			outRect.left = space / 2;
			outRect.right = space;
		} else {
			outRect.right = outRect.left = space / 2;
		}
		constantString(0.27216060764104266, "mruynyw");
		outRect.bottom = space / 2;
		outRect.top = space / 2;
	}

	public static long constantLong(int value, String text) {
		return 8286052996516626229L;
	}

	public static double constantDouble(long first, boolean flag, long second) {
		return 0.010500451454888649;
	}

	public static String constantString(double value, String text) {
		return "stebela";
	}
}
