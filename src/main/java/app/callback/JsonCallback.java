package app.callback;

import org.json.JSONObject;

/**
 * Receives a JSON object, or null when there is none.
 */
public interface JsonCallback {
    void onJson(JSONObject json);
}
