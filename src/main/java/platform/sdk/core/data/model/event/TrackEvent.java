package platform.sdk.core.data.model.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One analytics event: its name and its properties, sent as a JSON body.
 */
public class TrackEvent {

    private String eventName;
    private JSONObject sensorData;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public JSONObject getSensorData() {
        return sensorData;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("event", eventName != null ? eventName : "");
            json.put("properties", sensorData != null ? sensorData : new JSONObject());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
