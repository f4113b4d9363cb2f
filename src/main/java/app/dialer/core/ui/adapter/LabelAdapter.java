/*
 * Shows each label bean as one row: a "#"-prefixed label title whose color cycles through three
 * colors by row position, above a nested two-column grid of that label's own list.
 */
package app.dialer.core.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.client.data.model.ApiResponse;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter extends BaseMultiItemQuickAdapter<ApiResponse.LabellistBean, BaseViewHolder> {
    /**
     * Indexed by position % 3 in convert, so rows 0, 1, 2, 3 take the first, second, third and
     * again the first color.
     */
    private int[] labelColors = {R.color.ffff54a, R.color.ff3e8af9, R.color.ffd923a7};

    public LabelAdapter(List<ApiResponse.LabellistBean> data) {
        super();
        // Only item type 2 gets a layout here, and every row is inflated from item_label_dialer.
        addItemType(2, R.layout.item_label_dialer);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, ApiResponse.LabellistBean item) {

        TextView tv_label = viewHolder.itemView.findViewById(R.id.tv_label);
        RecyclerView rv_content = viewHolder.itemView.findViewById(R.id.rv_content);
        int position = viewHolder.getPosition();
        // For example, position 4 gives 4 % 3 = 1, so the label uses the second color.
        int colorRes = position % 3;
        if (item != null) {
            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                tv_label.setText("");
            } else {
                tv_label.setText("#" + item.getLabel());
            }
            tv_label.setTextColor(viewHolder.itemView.getContext().getColor(labelColors[colorRes]));
            // A new layout manager and ShowListAdapter are built on every bind, so a recycled row
            // always shows the list of the item now bound to it.
            rv_content.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(), 2));
            ShowListAdapter adapter = new ShowListAdapter(item.getList());
            rv_content.setAdapter(adapter);
        }
    }
}
