/*
 * Shows a grid of show covers in a two-column list, every row sized to a height taken from the
 * screen width. Each bound item loads its cover into a rounded image, takes a 5dp margin on its
 * inner side, and on click opens the detail screen. The detail screen gets the adapter's whole
 * list and the tapped position, so it can page through the same data. Only items of type 0 get a
 * layout and are bound.
 */
package app.dialer.core.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import app.dialer.core.popup.RoundedImageView;
import app.dialer.module.ui.page.ShowDetailActivity;
import app.client.data.model.ApiResponse.Show;

import org.jetbrains.annotations.NotNull;

import app.device.ImageLoader;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowListAdapter extends BaseMultiItemQuickAdapter<Show, BaseViewHolder> {
    /**
     * Pixel height applied to every item view; it is computed once in the constructor and reused
     * on each bind.
     */
    private int itemHeight;

    public ShowListAdapter(List<Show> data) {

        super();

        // The math runs in double and truncates at the end: a 1080px-wide screen gives 1080 *
        // 0.432 * 261 / 162 = 751.68, so 751px. This keeps the 162:261 width-to-height ratio of an
        // item about 43% of the screen wide.
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);
        // item type 0 is the show item
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);

        // A null or empty list leaves the adapter with its default empty data.
        if (data != null && !data.isEmpty()) {
            setNewInstance(data);
        }
    }

    private void openDetail(BaseViewHolder helper, Context context) {
        Bundle bundle = new Bundle();
        // The cast requires the adapter's list to be Serializable, or it throws
        // ClassCastException; the full list goes along, not just the tapped item.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) getData());
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        Intent intent = new Intent(context, ShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    private void bindShowItem(final BaseViewHolder helper, final Show showBean) {

        final Context context = helper.itemView.getContext();

        // Recycled views keep the height set on an earlier bind, so it is only written when it
        // differs.
        if(helper.itemView.getLayoutParams().height != itemHeight) {
            helper.itemView.getLayoutParams().height = itemHeight;
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        // two columns: gap on the inner side of each item
        if(helper.getPosition() % 2 == 0) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = QfqDensityUtil.dip2px(context, 5);
        } else {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = QfqDensityUtil.dip2px(context, 5);
        }

        ImageLoader.with(context)
                .load(showBean.getDetailcover())
                .into((RoundedImageView)helper.findView(R.id.iv_show_bg));


        // The lambda reads the holder's position when clicked, not when bound, so a moved item
        // still opens at its current index.
        QfqFunctionUtil.setClickEvent(helper.itemView, () ->
            openDetail(helper, context)
        );
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Show showBean) {
        // Items of any other type are left unbound.
        if(showBean.getItemType() == 0) {
            bindShowItem(helper, showBean);
        }
    }
}
