/*
 * Immutable pair of an envelope string and a body string. parseBody turns the body into a
 * JSONObject and yields null when the body is null, empty or not valid JSON.
 */
package app.message;

import android.text.TextUtils;

import org.json.JSONObject;

import app.util.ErrorLogger;

/**
 * 每个Letter都包括信封和正文两部分。信封部分为不经过编码的字符串。
 * 正文部分可能经过编码，可能无正文，可能正文为空。根据Letter的数据包编码类
 * 型确定是否编码。
 */
public final class Letter {
    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }

    public String getEnvelope() {
        return envelope;
    }

    /**
     * 返回正文的JSONObject的格式
     */
    public JSONObject parseBody() {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            // A parse failure is logged and falls through to the final null, so callers cannot
            // tell malformed text from an absent body.
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * 返回正文字符串
     */
    public String getBody() {
        return body;
    }
}
