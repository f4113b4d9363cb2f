/*
 * Builds a tabbed page whose tabs and pages come from a list of labels returned by a network
 * request. The labels arrive in the response callback, which fills the label list and a fragment
 * adapter in the same order. The mediator then reads that list by position to name each tab. The
 * tab selection listener restyles the custom tab views that the mediator inflates. The banner
 * opens a local video screen right away if media permission is already granted, or otherwise after
 * a permission dialog reports a grant.
 */
package app.dialer.core.ui.adapter;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseFragment;

import app.dialer.module.ui.home.dialog.StoragePermissionDialog;
import app.dialer.module.feature.show.activity.CustomDialerActivity;
import app.dialer.module.feature.show.adapter.FragmentListStateAdapter;
import evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.verifyitem.VerifyItemFragment;
import app.client.data.model.ApiResponse;

import api.ShowApi;
import api.ShowCallback;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyTabFragment extends BaseFragment {
    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager2 vp2;

    private FragmentListStateAdapter pagerAdapter;
    /**
     * Tab texts in page order; index i names the page at position i of the pager adapter. It stays
     * null until the first successful response.
     */
    private List<String>         mLabelsList;
    /**
     * Created on first use and then reused, so its grant listener is set only once.
     */
    private StoragePermissionDialog permissionDialog;
    private static final String TAG = VerifyTabFragment.class.getSimpleName();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views must be found before listeners are attached to them; the request is sent last.
        findViews();
        registerListener();
        initData();
    }

    private void findViews() {
        banner = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tab_layout);
        vp2 = findViewById(R.id.vp2);
    }

    private void registerListener() {
        QfqFunctionUtil.setClickEvent(banner, this::onBannerClick);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null) {
                    // Only tabs set up by the mediator have a custom view; any other tab is
                    // skipped.
                    updateTabView(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null) {
                    updateTabView(tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initData() {
        requestTabData();
    }

    private void initPagers() {
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vp2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NotNull TabLayout.Tab tab, int position) {

              if(tab != null) {
                  // Inflated without attaching, because the tab takes ownership of the view
                  // through setCustomView.
                  View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_view, tabLayout, false);

                  tab.setCustomView(tabView);

                  TextView tvLabel = tabView.findViewById(R.id.tv_label);
                  // This relies on mLabelsList matching the adapter's pages one to one, which the
                  // response callback keeps by adding both in the same loop.
                  tvLabel.setText(mLabelsList.get(position));
              }

            }
        });

      // Attaching creates one tab per adapter page, so it must follow vp2.setAdapter.
      tabLayoutMediator.attach();
    }

    private void showPermissionDialog() {

      if(permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setListener(new StoragePermissionDialog.PermissionResultListener() {
                @Override
                public void onGranted2() {
                    openLocalVideo();
                }
            });
        }

        // The isAdded check keeps a second tap from showing the same dialog instance while it is
        // still on screen.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed()
                && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }

    private void openLocalVideo() {

      Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        startActivity(intent);
    }

    private void requestTabData() {

        ShowApi.getInstance().getShows(1, 1, new ShowCallback<ApiResponse.Model>() {
            @Override
            public void error() {
            }

            @Override
            public void onSuccess(ApiResponse.Model model) {
                // A page closed before the answer came has no activity to build its pages on.
                if(model != null && !isFragmentDestory()) {

                    GsonUtils.toJson(model, ApiResponse.Model.class);

                    if(mLabelsList == null) {
                        mLabelsList = new ArrayList<>();
                    }

                    // Labels and pages are replaced with this response, not appended to earlier ones.
                    mLabelsList.clear();

                    // A fresh adapter is made on each response, so no pages from an earlier
                    // response remain.
                    pagerAdapter = new FragmentListStateAdapter(getActivity());

                    List<ApiResponse.Label> labels = model.getLabel();

                    if(labels != null) {
                        // one page per non-empty label
                        for(ApiResponse.Label label : labels) {
                            // A label with empty text gets neither a tab nor a page, which keeps
                            // the two lists aligned.
                            if(!StringUtils.isEmpty(label.getText())) {
                                mLabelsList.add(label.getText());

                                VerifyItemFragment fragment = VerifyItemFragment.newInstance(label.getId(), 6);
                                pagerAdapter.addFragment(fragment);
                            }
                        }
                        vp2.setAdapter(pagerAdapter);

                        // With 4 labels the limit is 4, so every page stays alive once created.
                        // With none, the default is used, since a limit of 0 is not accepted.
                        vp2.setOffscreenPageLimit(mLabelsList.size() == 0 ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : mLabelsList.size());
                        initPagers();
                    }
                }
            }
        });
    }

    private void onBannerClick() {
        if (hasStoragePermission()) {
            openLocalVideo();
        } else {
            showPermissionDialog();
        }
    }

    private boolean hasStoragePermission() {
        // From API 33, video read access is a permission of its own. Earlier versions check the
        // group name handed to PermissionUtils.
        if (Build.VERSION.SDK_INT >= 33)
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        else
            return PermissionUtils.isGranted("STORAGE");
    }

    private void updateTabView(View customView, boolean isSelect) {
        // Returning early lets callers pass a tab whose custom view has not been set.
        if(customView == null) {
            return;
        }

        TextView tvTab = customView.findViewById(R.id.tv_label);
        View viewIndicator = customView.findViewById(R.id.view_indicator);
        // A selected tab gets larger, darker text and a background on its indicator view. An
        // unselected tab has that background cleared, so only one indicator shows.
        if(isSelect) {
            tvTab.setTextColor(Color.parseColor("#2C2C2C"));
            tvTab.setTextSize(17);
            viewIndicator.setBackground(getResources().getDrawable(R.drawable.tab_bg));
        } else {
            tvTab.setTextColor(Color.parseColor("#838383"));
            tvTab.setTextSize(15);
            viewIndicator.setBackground(null);
        }
    }

    public static VerifyTabFragment newInstance() {
        // No arguments are needed, so the fragment gets an empty bundle.
        Bundle args = new Bundle();

        VerifyTabFragment fragment = new VerifyTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
