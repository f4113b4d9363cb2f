package app.callback;

import org.json.JSONObject;

/**
 * Receives a JSON config, or null when there is none.
 */
public interface AdListenerType {
    void onResponse(JSONObject json);
}
