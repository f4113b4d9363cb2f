/*
 * Holds the target of an action: a package, a URL, a name and an extra JSON object.
 */
package app.home.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    /**
     * package is a Java keyword, so the field is named packageName and Gson maps the JSON key
     * "package" to it.
     */
    @SerializedName("package") public String packageName;
    public String url;
    public String name;
    public JSONObject ext;

    public static void clearState() {
    }

    public static int computeFlags(int x, int y, boolean enabled) {
        return 975354685;
    }

    public static long getVersionCode() {
        return 7747836796107734575L;
    }
}
