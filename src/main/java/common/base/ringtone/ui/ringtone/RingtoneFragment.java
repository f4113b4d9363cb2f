package common.base.ringtone.ui.ringtone;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.function.Supplier;

import app.dialer.core.popup.RingDownloadPopup;
import app.dialer.core.ui.adapter.LabelFragment;
import app.dialer.core.ui.adapter.RecommendFragment;
import app.dialer.core.ui.adapter.SearchFragment;
import app.dialer.core.ui.adapter.VerifyTabFragment;
import app.dialer.module.feature.tools.virtualcall.fragment.VirtualCallSettingsFragment;
import app.dialer.module.ui.page.ShowListFragment;
import app.dialer.module.ui.page.WechatBellGuideActivity;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The ringtone tab ("RINGTONE" module) of the main screen: the call-show home (VerifyTabFragment)
 * under a row of entries to the dialer pages that nothing else opens (search, recommend, labels,
 * show list, virtual call, WeChat bell, and the download of the ringtone its tab config names). The pages open as child fragments on its back stack; the
 * main screen hands it the back press first (DramaHomeActivity.consumeBackPress).
 */
public class RingtoneFragment extends Fragment {

    private FrameLayout pageContainer;
    private int pageContainerId = View.NO_ID;

    /** The page of the RINGTONE tab; the tab config's ext "ringUrl" is the ringtone its entry downloads. */
    public static RingtoneFragment newInstance(QfqModuleConfig config) {
        RingtoneFragment fragment = new RingtoneFragment();
        Bundle args = new Bundle();
        Object ring = config == null || config.getExt() == null ? null : config.getExt().get("ringUrl");
        args.putString("ringUrl", ring == null ? null : ring.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView rowScroll = new HorizontalScrollView(inflater.getContext());
        LinearLayout row = new LinearLayout(inflater.getContext());
        rowScroll.addView(row);
        root.addView(rowScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addEntry(row, "搜索", SearchFragment::newInstance);
        addEntry(row, "推荐", RecommendFragment::newInstance);
        addEntry(row, "分类", LabelFragment::newInstance);
        addEntry(row, "全部来电秀", ShowListFragment::newInstance);
        addEntry(row, "虚拟来电", VirtualCallSettingsFragment::newInstance);
        addEntry(row, "微信铃声", null);
        String ringUrl = getArguments() == null ? null : getArguments().getString("ringUrl");
        if (ringUrl != null) {
            TextView download = addEntry(row, "下载铃声", null);
            download.setOnClickListener(v -> {
                RingDownloadPopup popup = new RingDownloadPopup(requireContext());
                popup.showPopupWindow();
                popup.downloadRing(ringUrl, "ring");
            });
        }
        pageContainer = new FrameLayout(inflater.getContext());
        if (pageContainerId == View.NO_ID) {
            pageContainerId = savedInstanceState != null && savedInstanceState.containsKey("pageContainerId")
                    ? savedInstanceState.getInt("pageContainerId") : View.generateViewId();
        }
        pageContainer.setId(pageContainerId);
        root.addView(pageContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(pageContainer.getId()) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(pageContainer.getId(), VerifyTabFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pageContainerId", pageContainerId);
    }

    /** An entry of the row: opens its page inside this tab, or with no page the WeChat bell guide. */
    private TextView addEntry(LinearLayout row, String name, @Nullable Supplier<Fragment> page) {
        TextView entry = new TextView(row.getContext());
        entry.setText(name);
        entry.setTextColor(Color.parseColor("#FF333333"));
        entry.setGravity(Gravity.CENTER);
        entry.setPadding(32, 24, 32, 24);
        entry.setOnClickListener(v -> {
            if (page != null) {
                openPage(page.get());
            } else {
                startActivity(new Intent(requireContext(), WechatBellGuideActivity.class));
            }
        });
        row.addView(entry);
        return entry;
    }

    /**
     * Opens a ringtone page inside this tab, over the page shown (kept, hidden); back returns to it.
     */
    public void openPage(Fragment page) {
        if (pageContainer == null) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment shown = getChildFragmentManager().findFragmentById(pageContainer.getId());
        if (shown != null) {
            ft.hide(shown);
        }
        ft.add(pageContainer.getId(), page).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * The back press: a page opened inside this tab is closed and false is returned (the press is
     * used up); with no page open, true (the main screen goes on with its own back handling).
     */
    public boolean handleBackPress() {
        if (!isAdded()) {
            return true;
        }
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return false;
        }
        return true;
    }
}
