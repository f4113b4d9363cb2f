/*
 * Shows a user-center page: a RecyclerView menu of settings rows, a panel of server-supplied task
 * entries, and a feed banner and dialog ad that timers keep from loading too often. onCreateView
 * inflates the subclass layout, reads ad codes and gap times from saved state or arguments, builds
 * the menu, runs the subclass hook, loads ads and requests the task tabs; each later visibility
 * change loads ads again. Row clicks go first to UserManager's callback, then to built-in routes
 * chosen by item.key, then to onItemKeyClicked. Two flags, cleared and later reset through a
 * shared Handler, keep each ad from loading again before its gap time has passed.
 */
package app.home.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.home.R;
import app.home.model.ActionItem;
import app.home.ui.holder.InfoViewHolder;
import app.ui.settings.AboutActivity;
import app.ui.settings.PermissionActivity;
import app.ads.loader.AdLoadHelper;
import app.ads.WebNavigator;
import app.analytics.ApiHolder;
import app.analytics.AppBridge;
import app.analytics.AppHelper;
import app.feed.ApiUrls;
import app.feed.ImageLoader;
import app.feed.MenuItem2;
import app.feed.UserManager;
import privacy.PrivacyHelper;

import ads.AdSdk;
import ads.NativeAdProvider;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout through getContentLayoutId and may supply cached menu rows through
 * getCachedItems.
 */
public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * These keys are used both for the arguments bundle and for the saved-state bundle, but gap
     * times are read as seconds from arguments and as milliseconds from saved state.
     */
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERACTION_AD_CODE = "interationAdCode";

    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";

    private View contentView;
    private RecyclerView.Adapter<InfoViewHolder> adapter;

    private String feedAdCode;
    private String interactionAdCode;

    /**
     * Both gap times hold milliseconds once onCreateView(Bundle) has run; a dialogAdGapTime of -1
     * means the dialog ad is never loaded.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    /**
     * feedAdReady is false during the feed cooldown; dialogAdAllowed is false while a dialog ad is
     * loading or showing and during its cooldown.
     */
    private boolean feedAdReady = true;
    private boolean dialogAdAllowed = true;

    /**
     * Together these track the streak of quick taps on the version row.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    /**
     * A Handler built with no arguments posts to the looper of the thread that constructs the
     * fragment; it runs the delayed re-enable callbacks.
     */
    private Handler handler = new Handler();

    /**
     * The list is replaced whole rather than changed in place; the adapter reads this field on
     * every bind, so a new list shows after notifyDataSetChanged.
     */
    private List<MenuItem2> menuItems = new ArrayList<>();

    /**
     * Must run after contentView is inflated, because findViewById returns null until then.
     */
    private void initList() {
        UserManager manager = UserManager.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_usercenter_setting_item, viewGroup, false);
                InfoViewHolder holder = new InfoViewHolder(view);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder infoViewHolder, int i) {
                MenuItem2 item = menuItems.get(i);
                infoViewHolder.setInfo(item.title, item.iconRes);
                View moreIv = infoViewHolder.itemView.findViewById(R.id.moreIv);
                // The arrow shows only when the row has no subtitle; with a subtitle the text is
                // shown instead. For example, an empty subtitle gives a visible arrow and an empty
                // moreTv.
                moreIv.setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                infoViewHolder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);

                infoViewHolder.itemView.setOnClickListener(v -> {
                    // The callback is fetched at click time, so one registered after binding still
                    // applies; a true result stops the built-in routing below.
                    UserManager.OnMenuItemClickListener callback = manager.getCallback();

                    if (callback != null) {
                        boolean handled = callback.onItemClick(i, item);

                        if (handled) {
                            return;
                        }
                    }

                    // Keys not listed here fall through to onItemKeyClicked.
                    switch (item.key) {
                        case "privacy":
                            WebNavigator.openPrivacyPolicy(getActivity());

                            break;

                        // Both keys open the same cashout page.
                        case "beanDetail":
                        case "withdraw":
                            WebNavigator.openCashoutList(getActivity());

                            break;

                        case "agreement":
                            WebNavigator.openProtocol(getActivity());

                            break;

                        case "feedback":
                            WebNavigator.openFeedback(getActivity());

                            break;

                        case "settings":
                            startActivity(new Intent(getContext(), AboutActivity.class));

                            break;

                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));

                            break;

                        case "person":

                            WebNavigator.openPersonalInfo(getActivity());
                        break;
                        case "version":
                            // Seven quick taps on the version entry open the debug page
                            if(System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;
                                PrivacyHelper.getInstance().show(getActivity(), true);
                            }
                            else {
                                clickCount++;

                                if(clickCount == 7) {
                                    clickCount = 0;
                                    WebNavigator.openDebugPage(getActivity());
                                }
                            }

                            // The stamp is updated on every version tap, so the 800 ms gap is
                            // measured between consecutive taps.
                            lastClickTime = System.currentTimeMillis();

                        break;
                        default:
                            onItemKeyClicked(item.key);

                            break;
                    }
                });

                // Runs after the default binding, so a subclass can change anything set above.
                bindExtra(infoViewHolder, item);
            }

            @Override
            public int getItemCount() {
                return menuItems.size();
            }
        };
        recyclerView.setAdapter(adapter);

        // A non-empty cached list wins and the observable is never subscribed; otherwise updates
        // are observed only while the fragment's view lifecycle is active.
        ArrayList<MenuItem2> items = getCachedItems();

        if (items != null && !items.isEmpty()) {
            menuItems = items;
            adapter.notifyDataSetChanged();
        } else {

            manager.getMenuItems().observe(getViewLifecycleOwner(), items2 -> onMenuItemsLoaded(items2));
        }
    }

    /**
     * A null emission is ignored, keeping the rows already shown.
     */
    private void onMenuItemsLoaded(List list) {
        if (list == null) {
            return;
        }

        menuItems = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Hook for menu keys that have no built-in route; it does nothing by default.
     */
    public void onItemKeyClicked(String key) {
    }

    /**
     * Each guard returns quietly: fragment not attached, no view yet, a layout without the
     * advertIv container, or an API client that is not ready. Called from onCreateView and each
     * time the fragment becomes visible.
     */
    private void loadAds() {
        try {
            if (!isAdded() || contentView == null) {
                return;
            }

            if (findViewById(R.id.advertIv) == null) {
                return;
            }

            if (!ApiHolder.getApiClient().isReady()) {
                return;
            }

            FrameLayout feedFl;

            // The banner loads at most once per feedAdGapTime; for example, an argument of 30 s is
            // clamped to 60000 ms, so becoming visible again within a minute skips the banner.
            if (feedAdReady) {
                feedFl = (FrameLayout) findViewById(R.id.advertIv);
                feedFl.setVisibility(View.VISIBLE);
                AdLoadHelper.loadBannerFeed(getActivity(), feedFl, feedAdCode, null);

                disableFeedAd();
            }

            // The flag is cleared before loading so that repeated visibility events while an ad is
            // pending do not start a second load.
            if (isVisible() && dialogAdAllowed) {

                dialogAdAllowed = false;
                AdLoadHelper.loadInteractionAdInternal(getActivity(), 2, interactionAdCode,
                        true, new NativeAdProvider.NativeAdListener() {

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                                // Both dismiss and error start the cooldown; show and click leave
                                // the flag false, so no new dialog ad loads while one is on
                                // screen.
                                triggerDialogAd();
                            }

                            @Override
                            public void onError(int code, String message) {
                                triggerDialogAd();
                            }
                        });
            }

        } catch (Exception e) {

            // Failures are logged and swallowed so the lifecycle call that invoked loadAds carries
            // on.
            e.printStackTrace();
        }
    }

    /**
     * Starts the feed cooldown; enableFeedAd runs after feedAdGapTime ms unless onDestroy removes
     * it first.
     */
    private void disableFeedAd() {
        feedAdReady = false;
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    private void triggerDialogAd() {
        scheduleDialogAd();
    }

    /**
     * A negative gap returns without scheduling, so dialogAdAllowed stays false and no further
     * dialog ad loads.
     */
    private void scheduleDialogAd() {
        int time = dialogAdGapTime;

        if (time < 0) {
            return;
        }

        dialogAdAllowed = false;

        handler.postDelayed(() -> enableDialogAd(), time);
    }

    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    /** Hook after the menu list is set up; the subclasses set up their views in onCreateView(Bundle). */
    public void setupViews() {
    }

    /**
     * Sends a statistic event and ignores the response; an empty id sends nothing.
     */
    private void reportStatistic(String id, String eventName) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        JSONObject p = new JSONObject();

        try {
            p.put("statisticid", id);
            p.put("eventName", eventName);
        } catch (Exception e) {

            e.printStackTrace();
        }

        AdSdk.getSettings().getRequest(ApiUrls.getNbUrl(), "home/Recommend2Summary0602", p, new AppBridge.ResponseCallback() {

            @Override
            public void onResponse(JSONObject object) {

            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * Requests the tabs flagged for the user center and fills taskPnl from the response; does
     * nothing until the API client is ready, and request errors are ignored.
     */
    private void loadOtherTabs() {
        if (!ApiHolder.getApiClient().isReady()) {
            return;
        }

        JSONObject p = new JSONObject();

        try {
            p.put("flags", "usercenter");
        } catch (JSONException e) {

            e.printStackTrace();
        }

        AdSdk.getSettings().getRequest(ApiUrls.getNbUrl(), "v1/OtherTabs", p, new AppBridge.ResponseCallback() {

            @Override
            public void onResponse(JSONObject object) {

                try {
                    // The entries are read from model.tabs.usercenter; any exception while parsing
                    // or building views is caught below.
                    JSONObject tabs = object != null ? object.optJSONObject("model").optJSONObject("tabs") : null;

                    if (tabs == null) {
                        return;
                    }

                    if (tabs.has("usercenter")) {
                        // Gson needs the TypeToken to keep the ArrayList element type at runtime.
                        ArrayList<ActionItem> actionItemArrayList = (ArrayList<ActionItem>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {

                        }.getType());

                        if (actionItemArrayList == null || actionItemArrayList.isEmpty()) {
                            return;
                        }

                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        // Cleared first so a repeated response rebuilds the panel instead of
                        // adding to it.
                        taskPnl.removeAllViews();

                        // At most two task entries are shown
                        for (ActionItem item : actionItemArrayList) {
                            if (taskPnl.getChildCount() >= 2) {
                                break;
                            }

                            int action = item.action;

                            // An action 4 item whose package is already installed is skipped and
                            // does not count toward the limit.
                            if (action == 4 && item.actionSetting != null) {

                                if (AppHelper.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                    continue;
                                }
                            }

                            // Action 4 items get a different button label from all other actions.
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) view.findViewById(R.id.titleTv)).setText(item.title);
                            ((TextView) view.findViewById(R.id.descTv)).setText(item.desc);
                            ((TextView) view.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                            ImageLoader.loadImage(getActivity(), item.icon, (ImageView) view.findViewById(R.id.imageIv));

                            // A click on an item without actionSetting does nothing; an action
                            // other than 7, 4 or 6 opens nothing but is still reported. For id 12
                            // the statistic id is "usercenter_12", and the prefix keeps it
                            // non-empty so reportStatistic always sends it.
                            view.setOnClickListener(v -> {
                                if (item.actionSetting == null) {
                                    return;
                                }

                                switch (action) {
                                    case 7:
                                        AppHelper.sendEvent(1, item.actionSetting.url, null, getActivity());
                                        break;
                                    case 4:
                                        AppHelper.openDownload(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                        break;

                                    case 6:

                                        WebNavigator.openTitledPage(getActivity(), item.actionSetting.url, item.title);
                                        break;
                                }

                                reportUserCenterStat("usercenter_" + item.id, "");
                            });
                            taskPnl.addView(view);
                        }
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * Thin wrapper that sends user-center task clicks through reportStatistic.
     */
    private void reportUserCenterStat(String id, String eventName) {
        reportStatistic(id, eventName);
    }

    /**
     * Searches only the inflated layout; returns null before onCreateView or when the id is
     * absent, which the guards in loadAds rely on.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: contentView must exist before any findViewById, the ad codes must be read
        // before loadAds uses them, and initList runs before the setupViews hook.
        contentView = inflater.inflate(getContentLayoutId(), container, false);

        onCreateView(savedInstanceState);
        initList();
        setupViews();

        loadAds();

        loadOtherTabs();

        return contentView;
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);

        // Only becoming visible refreshes; being hidden does nothing.
        if (isVisibleToUser) {
            updateViewVisibility();
            loadAds();
        }
    }

    /** Shows or hides the reward panels each time the page becomes visible. */
    public void updateViewVisibility() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The stored gap times are already in milliseconds, which is why the restore branch copies
        // them without clamping or scaling.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);

        super.onSaveInstanceState(outState);
    }

    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A restored dialog gap of -1 keeps the dialog ad disabled, as it was when first
            // created.
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            if (dialogAdGapTime == -1) {
                dialogAdAllowed = false;
            }
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE);
        } else {
            // Arguments may omit any key; a missing feed gap reads as 0 and is clamped up to 60 s.
            Bundle arg = getArguments();

            if (arg != null) {
                // Gap times arrive in seconds, at least 60, and are kept in milliseconds
                feedAdGapTime = Math.max(arg.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                // A missing dialog gap defaults to -1 and disables the dialog ad; otherwise 10
                // becomes 60000 ms and 90 becomes 90000 ms.
                dialogAdGapTime = arg.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = arg.getString(FEED_AD_CODE);
                interactionAdCode = arg.getString(INTERACTION_AD_CODE);

                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdAllowed = false;
                }
            } else {
                // With no arguments both ads use a 60 s gap and fixed placement codes.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;

                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * The layout must contain the recyclerView id that initList looks up.
     */
    public abstract int getContentLayoutId();

    /**
     * Hook for extra per-row binding; empty by default.
     */
    public void bindExtra(InfoViewHolder holder, MenuItem2 item) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Drops pending re-enable callbacks so none run after the fragment is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returning null or an empty list makes initList load the rows from UserManager instead.
     */
    public abstract ArrayList<MenuItem2> getCachedItems();
}
