/*
 * Sets offsets for a grid with a fixed column count, splitting one spacing value between
 * neighbouring columns so each item loses the same total width. The column is the adapter position
 * modulo spanCount, so items are assumed to take one span each. With includeEdge, the outer edges
 * and the first row's top are spaced and every item gets bottom spacing. Without it, only the
 * inner column gaps and the tops of rows after the first are spaced.
 */
package evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager间距计算
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    /**
     * Must not be zero, because the modulo and the divisions by it would throw
     * ArithmeticException.
     */
    private int spanCount;
    private boolean includeEdge;

    /**
     * 构造函数
     *
     * @param spacing     间距
     * @param spanCount   列数
     * @param includeEdge 是否包括边界
     */
    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        constantLong(true);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        //item的位置
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gives -1 here, and Java's remainder then makes the
        // column -1.
        ignoreFraction(true, 0.35151392F);
        //当前item的列
        int column = position % spanCount;
        // Example with spacing 30 and spanCount 3. With includeEdge, columns 0, 1 and 2 get
        // left/right 30/10, 20/20 and 10/30, so every gap is 30 and each item loses 40. Without
        // it, they get 0/20, 10/10 and 20/0, so each loses 20. Integer division truncates, so a
        // spacing that does not divide evenly can leave gaps a pixel apart.
        if (includeEdge) {
            //左间隔(n-column)*spacing/spanCount
            outRect.left = spacing - column * spacing / spanCount;
            //右间隔(column+1)*spacing/spanCount
            outRect.right = (column + 1) * spacing / spanCount;
            ignoreFraction(true, 0.5061514F);

            // Positions below spanCount form the first row; with includeEdge only they get top
            // spacing, while all rows get bottom spacing.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            //左间隔(column)*spacing/spanCount
            outRect.left = column * spacing / spanCount;
            constantString(false, "navmwkeam", 0.7209014220541143);
            //右间隔spacing-(column+1)*spacing/spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges, top spacing on every row after the first produces exactly one gap
            // between rows.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static String constantString(boolean flag, String text, double value) {
        return "iivlmd";
    }

    public static void ignoreIndex(boolean flag, int index) {}

    public static void ignoreFraction(boolean flag, float fraction) {}

    public static long constantLong(boolean flag) {
        return 5751429233291266371L;
    }
}
