package app.device;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.DigestUtils;

/**
 * Hashes URLs and tokens into keys (MD5 hex), and gives the common query parameters as JSON.
 */
public class UrlEncoder {

    /** Lowercase MD5 hex of the text ("" for null or empty text). */
    public static String encode(String text) {
        return DigestUtils.md5(text);
    }

    /** Lowercase MD5 hex of the text (32 characters; "" for null or empty text). */
    public static String digest(String text) {
        return DigestUtils.md5(text);
    }

    /**
     * The common query parameters as a JSON object text: the given extra JSON (may be null or
     * not JSON) plus the app's package name and version.
     */
    public static String getQueryJson(String extraJson) {
        JSONObject json;
        try {
            json = extraJson == null ? new JSONObject() : new JSONObject(extraJson);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        try {
            Context context = Utils.getApp();
            json.put("pkg", context.getPackageName());
            json.put("version", context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            // no application or no package info: the JSON keeps what it has
        }
        return json.toString();
    }
}
