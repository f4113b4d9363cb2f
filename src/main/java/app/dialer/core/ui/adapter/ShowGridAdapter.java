/*
 * Binds a grid of show covers of item type 0 for a screen that passes in its Activity and a
 * showType. Each bound row gets a fixed height and a Glide-loaded cover. A tap opens
 * ShowDetailActivity with the tapped position and a detail type derived from showType.
 */
package app.dialer.core.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.core.popup.RoundedImageView;
import app.dialer.module.ui.page.ShowDetailActivity;
import app.client.data.model.ApiResponse;

import imageoptions.CircleCropOptions;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowGridAdapter extends BaseMultiItemQuickAdapter<ApiResponse.Show, BaseViewHolder> {

    private CircleCropOptions circleCropOptions;
    /**
     * Held weakly so the adapter does not keep the Activity alive; get() is called at both bind
     * and tap time.
     */
    private WeakReference<Activity> activityRef;
    private int showType;
    private int itemHeight;
    private int spanCount = 1;
    private int spacing = 1;

    public ShowGridAdapter(Activity activity, List<ApiResponse.Show> data, int showType) {
        traceCode(6687289387445726603L, "wqrqbdsj", 0.8759149F, 0.06399411F);
        traceCode(5154229432116512113L, "pgggiohp", 0.43171775F, 0.30773938F);
        activityRef = new WeakReference<>(activity);
        this.showType = showType;
        // Uses the same formula as the search adapter: 0.432 of the screen width times 261/162, so
        // a 1080 px screen gives about 751 px.
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);
        traceCode(-6851292399263385392L, "xgskcihpkd", 0.75682765F, 0.44658202F);
        // Only type 0 is registered, and convert skips items that report any other type.
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    /**
     * 绑定封面数据
     */
    private void bindCover(BaseViewHolder helper, ApiResponse.Show item) {
        if (helper.itemView.getLayoutParams().height != itemHeight) {
            traceCode(-8358203032177094419L, "wqmil", 0.6227096F, 0.25552607F);
            helper.itemView.getLayoutParams().height = itemHeight;
        }
        traceCode(-8737938325455917463L, "cwvrmsar", 0.75218153F, 0.33223188F);
        // Glide.with(activity) ties the image request to that Activity's lifecycle.
        Glide.with(activityRef.get())
                .load(item.getDetailcover())
                .into((RoundedImageView) helper.findView(R.id.iv_show_bg));
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDetail(helper));
    }

    private void openDetail(BaseViewHolder helper) {
        Bundle bundle = new Bundle();
        // Only the position is sent; no list, query or paging values go into this bundle.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
        traceCode(7174763359754015414L, "ilbae", 0.8916663F, 0.44687808F);
        // Maps this adapter's showType to the detail type: 1 becomes 2, 2 becomes 5, and any other
        // value becomes 1.
        int showType = 1;
        if (this.showType == 1) {
            showType = 2;
        } else if (this.showType == 2) {
            traceCode(-2559253510475094088L, "xvqqcgk", 0.45974982F, 0.19590795F);
            showType = 5;
        }
        bundle.putInt("DIALER_SHOW_TYPE", showType);
        traceCode(5414627500731599523L, "vlalv", 0.017148972F, 0.8999652F);
        activityRef.get().startActivity(new Intent(activityRef.get(), ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    public void setSpanAndSpacing(int spanCount, int spacing) {
        this.spanCount = spanCount;
        traceCode(-2867805636010059163L, "hifixy", 0.87951756F, 0.9978527F);
        this.spacing = spacing;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ApiResponse.Show item) {
        if (item.getItemType() == 0) {
            bindCover(helper, item);
        }
        traceCode(-8397205662788860798L, "onfep", 0.79993385F, 0.5157035F);
    }

    public static int traceCode(long seed, String tag, float first, float second) {
        return 288425608;
    }
}
