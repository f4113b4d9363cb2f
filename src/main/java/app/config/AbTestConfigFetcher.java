/*
 * Answers an A/B test config request for a numeric test id: a cached JSON object under a per-id
 * key is returned first, otherwise the Home/AbTest endpoint is queried with the id as testid. The
 * listener gets that JSON, or null for a negative id or a failed request; a null listener ends the
 * call.
 */
package app.config;

import app.cache2.ExpiringJsonCache;
import app.callback.AdListenerType;
import app.feed.ApiUrls;
import app.home.network.HttpRequest;
import org.json.JSONObject;
import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfigFetcher extends ExpiringJsonCache {

    public void fetchAbTestConfig(int testId, AdListenerType listener) {
        if (listener == null) {
            return;
        }

        if (testId < 0) {
            listener.onResponse(null);
            return;
        }

        String key = QfqStringUtil.format("AbTestConfig_%d", testId);
        JSONObject cached = load(key);
        if (cached != null) {
            listener.onResponse(cached);
            return;
        }

        HttpRequest.get(ApiUrls.getApiV2Url(), "Home/AbTest")
                .addParam("testid", testId)
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response is passed on but not saved, so the next call asks the
                        // server again.
                        listener.onResponse(response);
                        if (response != null) {
                            AbTestConfigFetcher.this.save(key, response);
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        listener.onResponse(null);
                    }
                });
    }
}
