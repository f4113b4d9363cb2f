/*
 * Lays out shows two per row in a RecyclerView; tapping a poster opens a detail screen and tapping
 * a like count toggles a like. updateData keeps two lists in step: the flat shows list sent to the
 * detail screen, and showPairs, whose row p holds flat indexes 2p and 2p+1. Binding reads only
 * showPairs, while a detail launch sends the whole flat list plus an index computed from the row.
 * Poster size and image options are computed once from the screen width in the constructor. The
 * Context comes from the parent passed to onCreateViewHolder.
 */
package app.dialer.module.ui.page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.client.data.model.ApiResponse;

import imageoptions.CircleCropOptions;

import app.device.ImageLoader;

import api.ShowApi;

import app.dialer2.ActivityNavigator;

import transform.RoundedCornerTransform;

public class ShowPairAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first view holder is created; binding and detail launches both use it.
     */
    private Context context;
    /**
     * Flat list passed to the detail screen; updateData trims it so each show in it also sits in a
     * row.
     */
    private List<ApiResponse.Show> shows;
    /**
     * Rows for binding; updateData only adds inner lists of exactly two shows, which
     * onBindViewHolder relies on.
     */
    private List<List<ApiResponse.Show>> showPairs;
    /**
     * Built once and shared by every image load: half the screen width by itemHeight, rounded
     * corners of 8, a placeholder for loading and error, and the memory cache skipped.
     */
    private CircleCropOptions imageOptions;
    private int itemHeight;
    private int itemWidth;
    /**
     * Page number and label id are only passed along in the detail bundle; both start at 1 until
     * setLabelInfo changes them.
     */
    private int currentPn = 1;

    private int labelId = 1;

    public static int getItemWidth(ShowPairAdapter adapter) {
        return adapter.itemWidth;
    }

    public ShowPairAdapter(List<ApiResponse.Show> shows) {
        computeCardScale(0.8917099636120103);
        isFlagSet(-1313413534, "fifamopvf", 0.8981064974895993);
        // Height is 0.432 of the screen width scaled by 261/162: on a 1080 px screen, 1080 * 0.432
        // * 261 / 162 = 751.68, which the cast makes 751.
        itemHeight = (int) ((ScreenUtils.getScreenWidth() * 0.432f * 261) / 162);
        // Width is half the screen width less 26 dp: at density 3, (1080 - 78) / 2 = 501 px.
        // PairViewHolder applies both sizes to each poster.
        itemWidth = (int) ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(26f)) / 2);
        this.shows = shows;
        this.showPairs = new ArrayList<>();
        computeCardScale(0.8015903422982186);
        CircleCropOptions options = new CircleCropOptions()
                .size((int) (ScreenUtils.getScreenWidth() / 2f), itemHeight)
                .transform(new RoundedCornerTransform(8))
                .placeholder(R.drawable.dialer_show_bg_placeholder)
                .error(R.drawable.dialer_show_bg_placeholder);
        checkState(1581329708, true);
        imageOptions = options.skipMemoryCache(true).build();
        // Builds the first rows; with hasHeaderView true this also makes shows the caller's list
        // and, for an odd count, removes that list's last element.
        updateData(shows, true);
    }

    public static float computeCardScale(double progress) {
        return 0.89519274F;
    }

    public static boolean checkState(int iterations, boolean flag) {
        return true;
    }

    public static boolean isFlagSet(int primary, String secondary, double tertiary) {
        return false;
    }

    public static int getItemHeight(ShowPairAdapter adapter) {
        return adapter.itemHeight;
    }

    /**
     * The left poster of row p is flat index 2p, so row 3 opens index 6; this matches only while
     * shows and showPairs stay aligned as updateData keeps them.
     */
    private void openLeftDetail(int position, View button) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException when the list implementation is not Serializable.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        isFlagSet(956863107, "suhssxgkws", 0.9808436300854992);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position * 2);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        ActivityNavigator.startActivityWithBundle(context, ShowDetailActivity.class, bundle);
        checkState(-1277923475, true);
    }

    /**
     * The like update is sent before the star check, so a show without star data still reports the
     * tap while its count and icon stay as they were.
     */
    private void onRightLikeClick(ApiResponse.Show show, int position, View button) {
        ShowApi.getInstance().updateLike(show.getId(), show.isLocalData());
        computeCardScale(0.7402207979976805);
        if (show.getStar() == null) {
            return;
        }
        // The flag and the count move together: 99 unliked becomes 100 liked, and 100 liked
        // becomes 99 unliked. The change is made on the show object itself, and notifyItemChanged
        // rebinds the row to display it.
        show.getStar().setIslike(!show.getStar().isIslike());
        long count = show.getStar().getCount();

        if (show.getStar() != null && show.getStar().isIslike()) {
            isFlagSet(726950901, "rslq", 0.47850643302604046);
            show.getStar().setCount(count + 1);
        } else {
            show.getStar().setCount(count - 1);
        }

        checkState(-508167746, true);
        notifyItemChanged(position);
    }

    /**
     * Same like toggle as onRightLikeClick, applied to the row's left show.
     */
    private void onLeftLikeClick(ApiResponse.Show show, int position, View button) {
        ShowApi.getInstance().updateLike(show.getId(), show.isLocalData());
        checkState(-1584718040, true);
        if (show.getStar() == null) {
            return;
        }
        show.getStar().setIslike(!show.getStar().isIslike());
        long count = show.getStar().getCount();

        if (show.getStar() != null && show.getStar().isIslike()) {
            show.getStar().setCount(count + 1);
        } else {
            show.getStar().setCount(count - 1);
        }

        notifyItemChanged(position);
        computeCardScale(0.7823477799866101);
    }

    /**
     * The right poster of row p is flat index 2p + 1, so row 3 opens index 7.
     */
    private void openRightDetail(int position, View button) {
        Bundle bundle = new Bundle();
        isFlagSet(973075742, "kgmcbgmld", 0.2872089877573524);
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", (position * 2) + 1);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        checkState(-815177858, true);
        ActivityNavigator.startActivityWithBundle(context, ShowDetailActivity.class, bundle);
    }

    @Override
    public int getItemCount() {
        // A null or empty row list gives no items.
        if (showPairs != null && showPairs.size() > 0) {
            isFlagSet(372805159, "sjtornei", 0.9912736912178082);
            return showPairs.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads both entries of the row; each row from updateData has two shows.
        List<ApiResponse.Show> showList = showPairs.get(position);
        computeCardScale(0.4135409206053421);
        PairViewHolder pairViewHolder = (PairViewHolder) holder;
        ApiResponse.Show leftShow = showList.get(0);
        ApiResponse.Show rightShow = showList.get(1);

        checkState(273010450, false);
        ImageLoader.with(context).load(leftShow.getDetailcover()).apply(imageOptions).into(pairViewHolder.leftPoster);
        ImageLoader.with(context).load(rightShow.getDetailcover()).apply(imageOptions).into(pairViewHolder.rightPoster);

        pairViewHolder.leftTitle.setText(leftShow.getTitle());
        checkState(-1584655527, true);
        pairViewHolder.rightTitle.setText(rightShow.getTitle());

        if (leftShow.getStar() != null) {
            // The count is shown in units of 10,000 with two decimals, so 12345 becomes "  1.23w".
            // String.format uses the default locale, so the decimal separator can differ.
            pairViewHolder.leftLikeCount.setText("  " + String.format("%.2f", (leftShow.getStar().getCount() / 10000.0000)) + "w");
            checkState(1650520017, true);
            Drawable leftDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (leftShow.getStar().isIslike()) {
                leftDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            checkState(389875440, false);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size first.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            pairViewHolder.leftLikeCount.setCompoundDrawables(leftDrawable, null, null, null);
        }

        if (rightShow.getStar() != null) {
            isFlagSet(-1958681418, "yvd", 0.31482165023466113);
            pairViewHolder.rightLikeCount.setText("  " + String.format("%.2f", (rightShow.getStar().getCount() / 10000.0000)) + "w");
            Drawable rightDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (rightShow.getStar().isIslike()) {
                rightDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            isFlagSet(-2108849695, "skhgrprxyw", 0.6170680626595599);
            pairViewHolder.rightLikeCount.setCompoundDrawables(rightDrawable, null, null, null);
        }

        // The listeners capture the adapter position at bind time; a like tap rebinds the row,
        // which sets them again.
        pairViewHolder.leftPoster.setOnClickListener(view -> openLeftDetail(position, view));
        isFlagSet(-1539477969, "mdtnhoeqa", 0.20737877968163176);
        pairViewHolder.rightPoster.setOnClickListener(view -> openRightDetail(position, view));
        isFlagSet(-640223141, "orfnne", 0.2419438513156198);
        pairViewHolder.leftLikeCount.setOnClickListener(button -> onLeftLikeClick(leftShow, position, button));
        computeCardScale(0.6583904867935234);
        pairViewHolder.rightLikeCount.setOnClickListener(button -> onRightLikeClick(rightShow, position, button));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent and kept for later binds and launches; there is a
        // single view type, using layout item_show_sub.
        context = parent.getContext();
        isFlagSet(263006587, "qtirlipig", 0.9980643162362285);
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_sub, parent, false);
        PairViewHolder holder = new PairViewHolder(view);
        computeCardScale(0.452752820202477);
        return holder;
    }

    /**
     * Only detail launches made after this call see the new values, since the bundle reads the
     * fields at tap time.
     */
    public void setLabelInfo(int labelId, int currentPn) {
        this.labelId = labelId;
        isFlagSet(-1753293006, "bvdbya", 0.3921512069353946);
        this.currentPn = currentPn;
    }

    /**
     * A null list is ignored. With hasHeaderView true, the pair list is cleared and shows becomes
     * the caller's own list object. With false, new shows are appended to shows, and new pairs go
     * after the existing rows. An unpaired last show is removed from shows, which with
     * hasHeaderView true is the caller's list. The adapter is not notified here.
     */
    public void updateData(List<ApiResponse.Show> newShows, boolean hasHeaderView) {
        if (newShows == null) {
            return;
        }
        checkState(-1384969153, false);

        if (hasHeaderView) {
            showPairs.clear();
            shows = newShows;
        } else {
            checkState(314169007, false);
            if (shows != null) {
                shows.addAll(newShows);
            }
        }

        computeCardScale(0.24863032004982266);
        // pairState 0 means a new row is due; 1 means currentPair holds one show and is waiting
        // for its partner.
        int pairState = 0;
        List<ApiResponse.Show> currentPair = null;

        // Groups the new shows into rows of two; an unpaired last show is not added.
        for (int i = 0; i < newShows.size(); i++) {
            if (pairState == 0) {
                computeCardScale(0.7748979915807701);
                currentPair = new ArrayList<>();
                currentPair.add(newShows.get(i));
                pairState++;
            } else if (pairState == 1) {
                isFlagSet(1624290659, "syiddacl", 0.8751264846117809);
                currentPair.add(newShows.get(i));
                showPairs.add(currentPair);
                pairState = 0;
            }
        }
        if (pairState == 1 && shows != null) {
            // The unpaired last show is also left out of the flat list, so row p stays at 2p and 2p+1.
            shows.remove(shows.size() - 1);
        }
        isFlagSet(-1593122398, "tkt", 0.9270031076775618);
    }

    /**
     * An inner class so it can read the adapter's sizes; it sets both posters to itemWidth by
     * itemHeight once, when the holder is created.
     */
    public class PairViewHolder extends RecyclerView.ViewHolder {
        public TextView leftLikeCount;
        public TextView rightLikeCount;
        public ImageView leftPoster;
        public ImageView rightPoster;
        public TextView leftTitle;
        public TextView rightTitle;

        public PairViewHolder(View itemView) {
            super(itemView);
            computeBias("vxfrrmwq", 1432659433, 0.102535486F);
            leftPoster = itemView.findViewById(R.id.lShowBgIv);
            rightPoster = itemView.findViewById(R.id.rShowBgIv);
            leftTitle = itemView.findViewById(R.id.lShowTitleTv);
            computeBias("ewrps", -1776379270, 0.17433143F);
            rightTitle = itemView.findViewById(R.id.rShowTitleTv);
            leftLikeCount = itemView.findViewById(R.id.lShowLikeTv);
            rightLikeCount = itemView.findViewById(R.id.rShowLikeTv);
            computeBias("cvbumca", 567652446, 0.13785994F);

            ViewGroup.LayoutParams layoutParams = leftPoster.getLayoutParams();
            layoutParams.height = getItemHeight(ShowPairAdapter.this);
            layoutParams.width = getItemWidth(ShowPairAdapter.this);
            leftPoster.setLayoutParams(layoutParams);
            computeBias("hvgiv", 158466181, 0.7494944F);

            ViewGroup.LayoutParams rightParams = rightPoster.getLayoutParams();
            rightParams.height = getItemHeight(ShowPairAdapter.this);
            rightParams.width = getItemWidth(ShowPairAdapter.this);
            rightPoster.setLayoutParams(rightParams);
            computeBias("fjatxv", 1503956857, 0.42887133F);
        }

        public static float computeBias(String key, int unused, float value) {
            return 0.58979356F;
        }
    }
}
