/*
 * Shows the shows of one label inside a child fragment. On view creation it makes two requests in
 * sequence. The first asks for label 1, page 1, and is read only for its label list, looking for a
 * label whose text equals a fixed string. The second asks for the label id found, or the unchanged
 * labelId if none matched or the first request failed. A non-null show list from the second
 * response is placed in DataCache, and a ShowDetailFragment built from a Bundle of ints is added
 * to the container.
 */
package app.dialer.core.ui.adapter;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.client.main.ui.base.BaseFragment;

import app.dialer.module.ui.page.ShowDetailFragment;
import app.client.data.model.ApiResponse;

import api.ShowApi;
import api.ShowCallback;

import cache.DataCache;

public class LabelFragment extends BaseFragment {
    private FrameLayout container;

    /**
     * Starts at 1 (01 is an octal literal with that value). Only a matching label in the first
     * response overwrites it, and addResultFragment reads it again when building the child's
     * arguments.
     */
    private int labelId = 01;

    public static LabelFragment newInstance() {
        Bundle args = new Bundle();
        LabelFragment fragment = new LabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        loadLabels();
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    private void initViews() {
        container = findViewById(R.id.container);
    }

    private void loadLabels() {
        fetchLabels();
    }

    private void fetchLabels() {
        // The shows in this first response are ignored; only its label list is scanned.
        ShowApi.getInstance().getShows(1, 1, new ShowCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model data) {
                // Use the id of the label with this text, if present; otherwise keep the current one
                if (data != null && data.getLabel() != null) {
                    for (ApiResponse.Label label : data.getLabel()) {
                        if (!StringUtils.isEmpty(label.getText()) && label.getText().equals("\u660e\u661f")) {
                            labelId = label.getId();
                            break;
                        }
                    }
                }
                loadShows(labelId);
            }

            @Override
            public void error() {
                // A failed lookup still goes on to the second request with the current labelId, so
                // both callbacks of the first request end in loadShows.
                loadShows(labelId);
            }
        });
    }

    private void loadShows(int labelId) {
        ShowApi.getInstance().getShows(labelId, 1, new ShowCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model data) {
                // A page closed before the answer came has no child fragments to add to.
                if (!isFragmentDestory() && data != null && data.getShow() != null) {
                    // The error callback below does nothing, so a failed second request leaves the
                    // container empty.
                    addResultFragment(data.getShow());
                }
            }

            @Override
            public void error() {
            }
        });
    }

    private void addResultFragment(List<ApiResponse.Show> shows) {
        Bundle bundle = new Bundle();
        // The list goes to DataCache under a fixed key while the Bundle carries only ints: the
        // label id, page 1 (the same page both requests used) and show type 7.
        DataCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", shows);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 7);
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        // The child is added to the child fragment manager in this fragment's container and is not
        // hidden (the last argument is false).
        FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
    }
}
