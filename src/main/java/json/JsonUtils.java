/*
 * Reads typed values from an org.json object without throwing. Each getter first returns a
 * fallback when the key is empty, the object is null, or the key is absent or holds JSON null, and
 * it catches lookup errors. The numeric getters fetch the value as text through getString and
 * parse it with a private helper. Unparsable text therefore yields the caller's default. Without
 * an explicit default, the type's MIN_VALUE is returned, and a missing boolean reads as false.
 */
package json;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Returns null for an empty key, a null object, or a key that is missing or holds JSON null;
     * the catch also turns a failed lookup into null, so callers only ever see a string or null.
     */
    public static String getString(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null
                || jsonObject.isNull(key)) {
            return null;
        }
        try {
            return jsonObject.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static int getInt(String key, JSONObject jsonObject) {
        // Integer.MIN_VALUE serves as the marker for absent or unparsable values, so callers must
        // test for it rather than for zero.
        return getInt(key, jsonObject, Integer.MIN_VALUE);
    }

    public static int getInt(String key, JSONObject jsonObject,
                             int defaultValue) {
        // Because the value is read as text, a missing key arrives as null and falls back to
        // defaultValue; a stored 12.5 arrives as "12.5", which Integer.parseInt rejects, so the
        // default is returned rather than 12.
        String valueStr = getString(key, jsonObject);
        return parseIntOrDefault(valueStr, defaultValue);
    }

    public static long getLong(String key, JSONObject jsonObject) {
        return getLong(key, jsonObject, Long.MIN_VALUE);
    }

    public static long getLong(String key, JSONObject jsonObject,
                               long defaultValue) {
        String valueStr = getString(key, jsonObject);
        return parseLongOrDefault(valueStr, defaultValue);
    }

    public static float getFloat(String key, JSONObject jsonObject) {
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so this
        // default is a tiny positive number.
        return getFloat(key, jsonObject, Float.MIN_VALUE);
    }

    public static float getFloat(String key, JSONObject jsonObject,
                                 float defaultValue) {
        String valueStr = getString(key, jsonObject);
        return parseFloatOrDefault(valueStr, defaultValue);
    }

    /**
     * Returns a boxed Boolean but never null: missing, null or non-boolean values all become
     * false, so absence cannot be told apart from an explicit false.
     */
    public static Boolean getBoolean(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null
                || jsonObject.isNull(key)) {
            return false;
        }
        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 获取json对象
     */
    public static JSONObject getJSONObject(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null
                || jsonObject.isNull(key)) {
            return null;
        }
        try {
            return jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Unlike the other getters, a failure here does not give null. When the value is not an array
     * or an element lookup fails, the exception is printed and the list built so far is returned,
     * which may be empty or partial.
     */
    public static List<String> getStringList(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null
                || jsonObject.isNull(key)) {
            return null;
        }
        List<String> resultValue = new ArrayList<String>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                resultValue.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultValue;
    }

    public static JSONArray getJSONArray(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null
                || jsonObject.isNull(key)) {
            return null;
        }
        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * All three parse helpers share this shape. Null or empty text returns the default at once,
     * and any parse exception leaves resultValue at the default, so both "abc" and "99999999999"
     * (beyond int range) yield defaultValue.
     */
    private static int parseIntOrDefault(String value, int defaultValue) {
        int resultValue = defaultValue;
        if (TextUtils.isEmpty(value)) {
            return resultValue;
        }
        try {
            resultValue = Integer.parseInt(value);
        } catch (Exception ignored) {

        }
        return resultValue;
    }

    private static long parseLongOrDefault(String value, long defaultValue) {
        long resultValue = defaultValue;
        if (TextUtils.isEmpty(value)) {
            return resultValue;
        }
        try {
            resultValue = Long.parseLong(value);
        } catch (Exception ignored) {

        }
        return resultValue;
    }

    private static float parseFloatOrDefault(String value, float defaultValue) {
        float resultValue = defaultValue;
        if (TextUtils.isEmpty(value)) {
            return resultValue;
        }
        try {
            // Float.parseFloat accepts forms such as "1e3" and "NaN", so these parse instead of
            // falling back to the default.
            resultValue = Float.parseFloat(value);
        } catch (Exception ignored) {

        }
        return resultValue;
    }
}
