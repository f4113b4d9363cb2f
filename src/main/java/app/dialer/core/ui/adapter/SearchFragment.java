/*
 * Builds the search screen: a text box with a search button, a three-column grid of suggested
 * words and a list of labelled groups of shows. onCreateView binds the views, attaches the
 * listeners, installs empty adapters and then requests data from ShowApi. The callback turns the
 * response into recommendWords and labelList, and those lists are handed to the adapters. Typing a
 * word, or tapping a suggestion through startSearch, opens SearchActivity with that keyword.
 */
package app.dialer.core.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseFragment;

import evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7.GridSpacingDecoration;
import evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7.ListSpacingDecoration;
import app.client.data.model.ApiResponse;

import app.ads.ToastUtil;

import api.ShowApi;
import api.ShowCallback;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 搜索页Fragment。
 */
public class SearchFragment extends BaseFragment {

    /**
     * Arguments are set to an empty Bundle, so the fragment reads no parameters.
     */
    public static SearchFragment newInstance() {
        Bundle args = new Bundle();

        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private List<ApiResponse.RecommendWord> recommendWords;
    private String[] defaultWords;
    /**
     * Read by position in updateLabels, where entry i replaces the server name of label i under
     * one specific package ID.
     */
    private String[] labelNames = new String[]{"潮流", "生活", "治愈"};
    private List<ApiResponse.LabellistBean> labelList;

    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView recyclerLabels;
    private RecyclerView recyclerRecommendWords;

    private RecommendWordAdapter recommendWordAdapter;
    private LabelAdapter labelAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // The order matters: the listener and RecyclerView setup dereference the bound views, and
        // the load callback needs the adapters to exist before it can fill them.
        bindViews();
        setListeners();
        setupRecyclerViews();
        loadSearchKeys();
    }

    private void bindViews() {
        recyclerLabels = (RecyclerView) findViewById(R.id.rv_recommend);
        recyclerRecommendWords = (RecyclerView) findViewById(R.id.rv_recommend_word);
        searchInput = ((EditText) findViewById(R.id.et_search));
        searchButton = ((TextView) findViewById(R.id.tv_search));
    }

    private void setListeners() {
        searchButton.setOnClickListener(this::onSearchClick);

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-down half of Enter is handled, so a single press starts one search
                // rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String keyword = searchInput.getText().toString().trim();
                    if (QfqStringUtil.isStringEmpty(keyword)) {
                        ToastUtil.showShortToast(getApplicationContext()
                                , getResources().getString(R.string.search_tips));

                        // Returning false on empty input leaves the Enter event unconsumed after
                        // the tip toast is shown.
                        return false;
                    }

                    startSearch(keyword);

                    return true;
                }

                return false;
            }
        });
    }

    private void onSearchClick(View v) {
        String keyword = searchInput.getText().toString().trim();
        if (QfqStringUtil.isStringEmpty(keyword)) {
            ToastUtil.showShortToast(getApplicationContext()
                    , getResources().getString(R.string.search_tips));

            return;
        }

        startSearch(keyword);
    }

    private void setupRecyclerViews() {
        recyclerRecommendWords.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerRecommendWords.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9), 3, false));
        // The adapter starts with a null list, and updateRecommendWords fills it once the request
        // finishes.
        recyclerRecommendWords.setAdapter(recommendWordAdapter = new RecommendWordAdapter(null));

        recyclerLabels.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerLabels.addItemDecoration(new ListSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30), 1, false));
        recyclerLabels.setAdapter(labelAdapter = new LabelAdapter(null));
    }

    private void loadSearchKeys() {
        ShowApi.getInstance().request(null, 1, new ShowCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model o) {
                if (o != null) {
                    updateRecommendWords(o.getSearchkeys());

                    // A null or empty label list is skipped here, so any labels already shown stay
                    // in place.
                    if (o.getLabellist() != null && o.getLabellist().size() > 0) {
                        updateLabels(o.getLabellist());
                    }
                }
            }

            @Override
            public void error() {
                // On failure the grid falls back to the built-in default words.
                updateRecommendWords(null);
            }
        });
    }

    public void startSearch(String word) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SEARCH_KEY", word);

        // The box is cleared before launching, so the keyword does not remain when the user comes
        // back to this screen.
        searchInput.setText("");

        // The keyword goes into an inner Bundle, which is stored under the BUNDLE_SEARCH extra, so
        // the receiver has to unwrap both levels.
        getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("BUNDLE_SEARCH", bundle));
    }

    private void updateRecommendWords(List<String> recommendWords) {
        // One list instance is reused and cleared on every call, and the adapter is given that
        // same object each time.
        if (this.recommendWords == null) {
            this.recommendWords = new ArrayList<>();
        }

        this.recommendWords.clear();

        // A null or empty server list, including the error path, yields the six built-in words;
        // for example, zero keys produce six grid cells.
        if (recommendWords == null || recommendWords.size() <= 0) {
            if (defaultWords == null || defaultWords.length <= 0) {
                defaultWords = new String[]{"歌曲", "爱","帅气哦", "魅力", "情侣", "巨星"};
            }

            for (String defaultWord : defaultWords) {
                ApiResponse.RecommendWord tempWord = new ApiResponse.RecommendWord();
                tempWord.setWord(defaultWord);

                this.recommendWords.add(tempWord);
            }
        } else {
            for (String word : recommendWords) {
                ApiResponse.RecommendWord tempWord = new ApiResponse.RecommendWord();
                tempWord.setWord(word);

                this.recommendWords.add(tempWord);
            }
        }

        if (recommendWordAdapter != null) {
            recommendWordAdapter.setList(this.recommendWords);
        }
    }

    private void updateLabels(List<ApiResponse.LabellistBean> labelList) {
        if (this.labelList == null) {
            this.labelList = new ArrayList<>();
        }

        this.labelList.clear();

        // Returning here leaves labelList cleared but does not pass it to the adapter.
        if (labelList == null) {
            return;
        }

        for (int i = 0; i < labelList.size(); i++) {
            ApiResponse.LabellistBean tempLabel = labelList.get(i);
            // Null labels and labels with no shows are dropped. Index i still counts them, so the
            // positional names in labelNames do not shift.
            if (tempLabel == null || tempLabel.getList() == null || tempLabel.getList().size() <= 0) {
                continue;
            }

            ApiResponse.LabellistBean temp = new ApiResponse.LabellistBean();
            // This app package shows local label names in place of the server ones
            if (AppUtils.getAppPackageName().equals("com.bell.rainbowdialer")) {
                // Labels beyond the third fall back to the server name; for example, with four
                // labels the fourth keeps its own name.
                if (labelNames != null && i < labelNames.length) {
                    temp.setLabel(labelNames[i]);
                } else {
                    temp.setLabel(tempLabel.getLabel());
                }
            } else {
                temp.setLabel(tempLabel.getLabel());
            }

            // Only the first two shows of each label are kept
            List<ApiResponse.Show> list = new ArrayList<>();
            if (tempLabel.getList() != null && tempLabel.getList().size() > 0) {
                for (int j = 0; j < tempLabel.getList().size(); j++) {
                    // Caps each label at two shows, so a label with five shows keeps only indexes
                    // 0 and 1.
                    if (j >= 2) {
                        break;
                    }

                    list.add(tempLabel.getList().get(j));
                }

                temp.setList(list);
            }

            this.labelList.add(temp);
        }

        // The null check covers a response that arrives before setupRecyclerViews has created the
        // adapter.
        if (labelAdapter != null) {
            labelAdapter.setList(this.labelList);
        }
    }
}
