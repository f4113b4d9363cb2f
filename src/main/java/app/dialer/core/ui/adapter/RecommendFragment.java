/*
 * Shows recommended labels in a vertical list. onCreateView first binds the RecyclerView to a
 * LabelAdapter2 and then requests recommendations once. A response with a non-null list replaces
 * the adapter's labels. A failed request only shows a toast.
 */
package app.dialer.core.ui.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.client.main.ui.base.BaseFragment;

import app.client.data.model.HotSearchData;

import api.ShowApi;
import api.ShowCallback;

public class RecommendFragment extends BaseFragment {
    private RecyclerView contentList;
    private LabelAdapter2 adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v5;
    }

    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupPlaceholder();
        fetchData();
    }

    private void initViews() {
        contentList = findViewById(R.id.rv_content);
        // A LinearLayoutManager lays the labels out in a single vertical column; a RecyclerView
        // with no layout manager shows no items.
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LabelAdapter2(getContext());
        contentList.setAdapter(adapter);
    }

    private void setupPlaceholder() {
    }

    private void fetchData() {
        loadData();
    }

    private void loadData() {
        ShowApi.getInstance().fetchRecommend(new ShowCallback<HotSearchData>() {
            @Override
            public void onSuccess(HotSearchData data) {
                // A null response or a null list returns early and leaves whatever the adapter
                // already holds.
                if (data == null || data.getList() == null) {
                    return;
                }
                
                if (adapter != null) {
                    adapter.setLabels(data.getList());
                }
            }

            @Override
            public void error() {
                // A failure shows a short toast with a fixed message and leaves the list as it is;
                // no retry is made.
                ToastUtils.showShort("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25");
            }
        });
    }
}
