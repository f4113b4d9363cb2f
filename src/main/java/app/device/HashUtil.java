package app.device;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.util3.DigestUtils;

/**
 * MD5 digests, and an MD5 signature over a JSON request body.
 */
public class HashUtil {

    /** Key of the signature field sign() adds. */
    private static final String SIGN_KEY = "sign";

    /** Lowercase MD5 hex of the text ("" for null or empty text). */
    public static String digest(String text) {
        return DigestUtils.md5(text);
    }

    /**
     * Adds "sign": MD5 of the fields as "k1=v1&k2=v2..." in key order (any old "sign" left out).
     */
    public static void sign(JSONObject json) {
        if (json == null) {
            return;
        }
        List<String> keys = new ArrayList<>();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String key = it.next();
            if (!SIGN_KEY.equals(key)) {
                keys.add(key);
            }
        }
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(key).append('=').append(json.opt(key));
        }
        try {
            json.put(SIGN_KEY, DigestUtils.md5(builder.toString()));
        } catch (JSONException e) {
            // a String key and value cannot fail here
        }
    }
}
