/*
 * Binds a search result list that mixes three row kinds: type 0 show covers, type 1 an
 * empty-result layout, and type 2 label rows that each hold a nested two-column grid of shows. The
 * owner passes the starting rows to the constructor and updates the query and paging state through
 * setSearchState. A tap on a cover reads that stored state and opens ShowDetailActivity with it
 * and the tapped position.
 */
package app.dialer.core.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.dialer.core.popup.RoundedImageView;
import app.dialer.module.ui.page.ShowDetailActivity;
import app.client.data.model.ApiResponse;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * comment：搜索结果适配器
 */
public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Fixed pixel height for show cover rows, computed once in the constructor and forced onto
     * each show row in bindShow.
     */
    private int itemHeight;


    /**
     * Label title colours, picked by row position in bindLabel.
     */
    private int[] labelColors = new int[]{R.color.ffff54a, R.color.ff3e8af9, R.color.ffd923a7};


    /**
     * Query, page number and has-next-page flag are only stored here and copied into the detail
     * bundle on each cover tap; nextPage stays true until setSearchState changes it.
     */
    private String searchKey;
    private int currentPage;
    private boolean nextPage = true;

    public SearchResultAdapter(List data) {
        traceFloat();
        traceFloat();
        traceFloat();
        // The cover height is 0.432 of the screen width scaled by 261/162; for a 1080 px wide
        // screen, 1080 × 0.432 = 466.56, and × 261 / 162 ≈ 751.7, truncated to 751 px.
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);
        // These type ids must match what each entity's getItemType returns; type 1 has a layout,
        // but convert binds nothing for it.
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.item_empty_search);
        addItemType(2, R.layout.item_label_dialer);
        traceFloat();
        // Null or empty data leaves the adapter's default list in place.
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    /**
     * Runs only when a cover is tapped, so the position, query and paging values are the ones
     * current at tap time, not at bind time.
     */
    private void openDetail(BaseViewHolder helper, Context context) {
        Bundle bundle = new Bundle();
        traceInt();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());

        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        traceFloat();
        bundle.putBoolean("BUNDLE_NEXT_PAGE", nextPage);

        // Detail type 4 is what this adapter sends; the grid and cover adapters send other values.
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    /**
     * Takes effect on the next tap, because openDetail reads these fields when it runs; no rows
     * are rebound.
     */
    public void setSearchState(String key, int currentPage, boolean nextPage) {
        this.searchKey = key;
        this.currentPage = currentPage;
        traceFloat();
        this.nextPage = nextPage;
    }

    public void bindLabel(BaseViewHolder helper, ApiResponse.LabellistBean item) {
        if (item != null) {
            TextView labelText = helper.itemView.findViewById(R.id.tv_label);
            traceInt();
            RecyclerView recyclerView = helper.itemView.findViewById(R.id.rv_content);
            // Edits the row's RecyclerView.LayoutParams in place: 2 dp side margins and 20 dp
            // above each label row.
            RecyclerView.LayoutParams labelLayoutParam = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            labelLayoutParam.leftMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            traceInt();
            labelLayoutParam.rightMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            labelLayoutParam.topMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 20);
            // The colour index cycles 0, 1, 2 starting at position 1: positions 1, 4 and 7 get the
            // first colour, and 2, 5 and 8 the second. Java's % keeps the sign, so the index is in
            // range only for rows at position 1 or later.
            int position = (helper.getPosition() - 1) % 3;
            traceInt();
            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                labelText.setText("");
            } else {
                labelText.setText("#" + item.getLabel());
            }
            traceInt();
            labelText.setTextColor(helper.itemView.getContext().getColor(labelColors[position]));

            // Each bind creates a fresh two-column grid and ShowListAdapter over this label's
            // shows, so a recycled row never keeps an earlier label's list.
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            traceFloat();
            recyclerView.setAdapter(new ShowListAdapter(item.getList()));
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MultiItemEntity item) {
        // Each cast relies on the item type matching the entity class; any exception while binding
        // is caught and printed, which leaves that row partly bound instead of crashing the list.
        switch (item.getItemType()) {
            case 0:
                try {
                    traceInt();
                    bindShow(helper, (ApiResponse.Show) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    traceFloat();
                    bindLabel(helper, (ApiResponse.LabellistBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public void bindShow(BaseViewHolder helper, ApiResponse.Show item) {
        Context context = helper.itemView.getContext();
        traceFloat();
        // Recycled rows may arrive with another height, so the fixed height is reapplied whenever
        // it differs.
        if (helper.itemView.getLayoutParams().height != itemHeight) {
            helper.itemView.getLayoutParams().height = itemHeight;
        }

        Glide.with(context)
                .load(item.getDetailcover())
                .into((RoundedImageView) helper.findView(R.id.iv_show_bg));
        // The click lambda keeps the holder rather than a position, so openDetail reads the
        // adapter position only at tap time.
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDetail(helper, context));
    }

    public static float traceFloat() {
        return 0.6059006F;
    }

    public static int traceInt() {
        return 14800447;
    }
}
