/*
 * Shows recommended search words as single-layout rows and opens the search screen with the tapped
 * word when a row is clicked. Only items whose type is 0 get bound.
 */
package app.dialer.core.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.client.data.model.ApiResponse;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends BaseMultiItemQuickAdapter<ApiResponse.RecommendWord, BaseViewHolder> {

    public RecommendWordAdapter(List<ApiResponse.RecommendWord> items) {
        // Type 0 is the only registered layout, matching the only type convert binds.
        addItemType(0, R.layout.item_recommend_word);
        if (items != null && !items.isEmpty()) setList(items);
    }

    @Override public void convert(@NotNull BaseViewHolder helper, ApiResponse.RecommendWord item) {
        if (item.getItemType() == 0) bindWord(helper, item);
    }

    public void bindWord(BaseViewHolder helper, ApiResponse.RecommendWord item) {
        if (item != null) {
            TextView tv = helper.itemView.findViewById(R.id.tv_word);
            // An empty word, as judged by QfqStringUtil, still sets blank text so a recycled row
            // drops its old word.
            if (QfqStringUtil.isStringEmpty(item.getWord())) {
                tv.setText("");
            } else {
                tv.setText(item.getWord());
            }
            // Reset on every bind so a reused row opens its current item's word.
            helper.itemView.setOnClickListener(view -> onItemClick(item,view));
        }
    }

    // opens the search screen with the tapped word
    private void onItemClick(ApiResponse.RecommendWord item, View view) {
        Bundle bundle = new Bundle();
        // The word is nested in a Bundle under "BUNDLE_SEARCH_KEY", stored as the "BUNDLE_SEARCH"
        // extra, so the receiver must unpack both levels.
        bundle.putString("BUNDLE_SEARCH_KEY", item.getWord());
        getContext().startActivity( new Intent(getContext(), SearchActivity.class).putExtra("BUNDLE_SEARCH",bundle) );
    }
}
