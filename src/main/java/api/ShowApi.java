package api;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.client.data.model.ApiResponse;
import app.client.data.model.HotSearchData;
import app.feed.ApiUrls;
import app.network2.ApiClient;

/**
 * The call-show server API: pages of shows by label, search by key, likes. Requests go to the API
 * host (ApiUrls.getApiUrl()) at callshow/list {labelId, pn}, callshow/search {key, pn} and
 * callshow/like {id}; the answer's "model" is an ApiResponse.Model. Callbacks run on the main
 * thread. Several callers use other names for the same requests; they are kept as aliases.
 */
public class ShowApi {

    static final String PATH_LIST = "callshow/list";
    static final String PATH_SEARCH = "callshow/search";
    static final String PATH_LIKE = "callshow/like";

    private static final ShowApi INSTANCE = new ShowApi();

    private final Gson gson = new Gson();

    protected ShowApi() {
    }

    public static ShowApi getInstance() {
        return INSTANCE;
    }

    /** One page of shows of a label (labelId 0: every label); pn starts at 1. */
    public void getShows(int labelId, int pn, ShowCallback<ApiResponse.Model> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("labelId", labelId);
            params.put("pn", pn);
        } catch (JSONException ignored) {
            // put with a non-null key and an int never throws
        }
        post(PATH_LIST, params, callback);
    }

    /** One page of shows whose title or author holds key; pn starts at 1. */
    public void searchShows(String key, int pn, ShowCallback<ApiResponse.Model> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("key", key == null ? "" : key);
            params.put("pn", pn);
        } catch (JSONException ignored) {
            // put with a non-null key never throws
        }
        post(PATH_SEARCH, params, callback);
    }

    /**
     * A search page, or with a null key the first list page of every label (its labels and search
     * keys fill the search screen).
     */
    public void request(String key, int pn, ShowCallback<ApiResponse.Model> callback) {
        if (key == null) {
            getShows(0, pn, callback);
        } else {
            searchShows(key, pn, callback);
        }
    }

    /**
     * Recommended shows grouped by label. The server has no separate path for it: the first list
     * page of every label is grouped here by the shows' labels, in the server's label order.
     */
    public void fetchRecommend(ShowCallback<HotSearchData> callback) {
        getShows(0, 1, new ShowCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model model) {
                callback.onSuccess(toRecommend(model));
            }

            @Override
            public void error() {
                callback.error();
            }
        });
    }

    /** Toggles the like of a server show. Local videos (local true) have no server record. */
    public void updateLike(int id, boolean local) {
        if (local) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException ignored) {
            // put with a non-null key and an int never throws
        }
        ApiClient.getInstance().postRequest(ApiUrls.getApiUrl() + PATH_LIKE, params, null, null);
    }

    static HotSearchData toRecommend(ApiResponse.Model model) {
        HotSearchData data = new HotSearchData();
        List<HotSearchData.ListBeanX> groups = new ArrayList<>();
        if (model != null && model.getLabel() != null && model.getShow() != null) {
            Map<Integer, List<ApiResponse.Show>> byLabel = new LinkedHashMap<>();
            for (ApiResponse.Show show : model.getShow()) {
                List<ApiResponse.Show> list = byLabel.get(show.getLabelId());
                if (list == null) {
                    list = new ArrayList<>();
                    byLabel.put(show.getLabelId(), list);
                }
                list.add(show);
            }
            for (ApiResponse.Label label : model.getLabel()) {
                List<ApiResponse.Show> shows = byLabel.get(label.getId());
                if (shows == null || shows.isEmpty()) {
                    continue;
                }
                HotSearchData.ListBeanX group = new HotSearchData.ListBeanX();
                group.setLabel(label.getText());
                group.setLabelId(label.getId());
                group.setList(shows);
                groups.add(group);
            }
        }
        data.setList(groups);
        return data;
    }

    private void post(String path, JSONObject params, ShowCallback<ApiResponse.Model> callback) {
        ApiClient.getInstance().postRequest(ApiUrls.getApiUrl() + path, params, response -> {
            ApiResponse.Model model = parse(response);
            if (callback == null) {
                return;
            }
            if (model == null) {
                callback.error();
            } else {
                callback.onSuccess(model);
            }
        }, error -> {
            if (callback != null) {
                callback.error();
            }
        });
    }

    /** The model of a successful answer (status 0), or null. */
    ApiResponse.Model parse(JSONObject response) {
        if (response == null || response.optInt("statuscode", response.optInt("status", -1)) != 0) {
            return null;
        }
        JSONObject model = response.optJSONObject("model");
        if (model == null || TextUtils.isEmpty(model.toString())) {
            return null;
        }
        try {
            return gson.fromJson(model.toString(), ApiResponse.Model.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
