/*
 * Tabbed list of shows, one page per label returned by the show API. loadLabels fetches page 1 of
 * label 1 together with the label list, builds one ShowListFragment2 page per label, and gives
 * only the label 1 page its preloaded shows. Other pages load their first page when selected by
 * swipe, from the category popup or through a TabSelectEvent, and only while that page still holds
 * no items. The fragment registers on EventBus in onCreateView and unregisters in onDestroy.
 */
package app.dialer.module.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.client.main.ui.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import app.dialer.core.popup.CategoryPopup;
import app.client.data.model.ApiResponse;

import event.EventMessage;
import event.TabSelectEvent;

import paths.DownloadPaths;

import api.ShowApi;
import api.ShowCallback;

import app.analytics.ApiHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShowListFragment extends BaseFragment {

    /**
     * Static, so it holds the last visibility reported by whichever instance ran last.
     */
    public static boolean isVisibleToUser = false;
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout tabPopLayout;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Filled from the API response inside the label loop; its indexes are used as pager positions.
     */
    private List<ApiResponse.Label> labels = new ArrayList<>();
    /**
     * Keyed by label text; only the label loaded at startup gets an entry, so every other label
     * has no cached list.
     */
    private HashMap<String, List<ApiResponse.Show>> labelShows = new HashMap<>();
    /**
     * Starts at 1, the label whose shows the first request returns, and is updated whenever a tab
     * is chosen.
     */
    private int currentLabelId = 1;
    /**
     * Set by the first TabSelectEvent so that later events no longer move the tab.
     */
    private boolean dataLoaded;

    public ShowListFragment() {
    }

    public static ShowListFragment newInstance() {
        Bundle args = new Bundle();
        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadLabels();
        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ApiResponse.Label label = labels.get(position);
                List<ApiResponse.Show> shows = labelShows.get(label.getText());
                currentLabelId = label.getId();
                // A null entry means the shows were not preloaded; the page then fetches page 1
                // itself, but only while it has no items, so revisiting a tab does not reload it.
                if (shows == null) {
                    ShowListFragment2 listFragment = (ShowListFragment2) pagerAdapter.getPage(position);
                    if (listFragment.getCount() == 0) {  // 未加载过数据
                        listFragment.loadShows(currentLabelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabPopLayout.setOnClickListener(v -> showTabPopup(v));

        // The check keeps a re-created view from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void showTabPopup(View v) {
        // The popup receives the labels and the current label id and calls back with the chosen
        // index and label id.
        BasePopupWindow popupWindow = new CategoryPopup(getContext(), labels, currentLabelId, (index, labelId) -> {
            selectLabel(index, labelId);
        });
        popupWindow.showPopupWindow(((View) tabLayout.getParent()));
    }

    private void selectLabel(int index, int labelId) {
        currentLabelId = labelId;
        // Checking the page below repeats the onPageSelected logic, so a page picked from the
        // popup loads even when it is already the current item and no page change fires.
        viewPager.setCurrentItem(index);
        ShowListFragment2 listFragment = (ShowListFragment2) pagerAdapter.getPage(index);
        if (listFragment.getCount() == 0) {  // 未加载过数据
            listFragment.loadShows(currentLabelId, 1);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isAdded()) {
            if (isVisibleToUser) {
                // The withdraw window event is posted only when the client is ready, the stored
                // withdraw_window_is_show flag is false (its default when absent) and
                // DownloadPaths.enabled is on.
                if (ApiHolder.getApiClient().isReady() && !MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false) && DownloadPaths.enabled) {
                    EventBus.getDefault().post(new EventMessage("WITHDRAW_WINDOW_SHOW", null));
                }
            }
        }

    }


    private void loadLabels() {
        // Requests label 1, page 1; the response carries both the full label list and the shows
        // for that label.
        ShowApi.getInstance().getShows(currentLabelId, 1, new ShowCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model model) {
                if (model != null) {
                    FragmentPagerItems.Creator builder = FragmentPagerItems.with(getContext());
                    for (ApiResponse.Label label : model.getLabel()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid", label.getId());
                        // Only the label 1 page gets the preloaded shows and the isOpenDetail
                        // setting, while other pages get just their label id; the full label list
                        // is also copied into labels here, once for each label whose id is 1.
                        if (1 == label.getId()) {
                            bundle.putSerializable("show", (Serializable) model.getShow());
                            bundle.putBoolean("isOpenDetail", model.isOpenDetail());
                            labels.addAll(model.getLabel());
                        }
                        builder.add(label.getText(), ShowListFragment2.class, bundle);
                        // With currentLabelId still 1 at load time, this caches the shows under
                        // label 1's text, so onPageSelected skips loading for that tab.
                        if (label.getId() == currentLabelId) {
                            labelShows.put(label.getText(), model.getShow());
                        }
                    }
                    // Posting to the tab layout queues the adapter setup on the UI thread, to run
                    // after this callback returns.
                    tabLayout.post(()->{
                        pagerAdapter = new FragmentPagerItemAdapter(
                                getChildFragmentManager(), builder.create());
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setViewPager(viewPager);
                    });
                }
            }

            @Override
            public void error() {
            }
        });
    }

    // 强制 onTabSelectEvent 时，使得 TAB 被提前选中
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(TabSelectEvent event) {
        if(event != null ){
            // dataLoaded is set before the label check, so only the first event counts, even if
            // labels is still empty and no tab gets clicked.
            if(!dataLoaded){
                dataLoaded = true;
                if(labels != null && !labels.isEmpty()){
                    // Finds the tab index by label id; with labels of ids 1, 5 and 8, an event
                    // with id 8 clicks tab 2.
                    for (int i = 0; i < labels.size(); i++) {
                        if(event.labelId == labels.get(i).getId()){
                            // Clicking the tab lets the tab layout switch the pager, so loading
                            // goes through onPageSelected as it does for a swipe.
                            tabLayout.getTabAt(i).performClick();
                            break;
                        }
                    }
                }
            }

        }
    }
}
