// Stand-in for the maker's common SDK (vch.qqf.common), not served: string and JSON helpers over Gson.
package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.IllegalFormatException;

/**
 * JSON to and from objects with Gson, plus small string checks. Parsing failures give null and
 * serialising null or a failing object gives an empty string, so callers only check for
 * null or empty.
 */
public final class QfqStringUtil {

    private static final Gson GSON = new Gson();

    private QfqStringUtil() {
    }

    /** True when the text is null or has no characters. */
    public static boolean isStringEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** String.format that gives the pattern back unchanged when the arguments do not fit it. */
    public static String format(String pattern, Object... args) {
        if (pattern == null) {
            return "";
        }
        try {
            return String.format(pattern, args);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    /** The object as JSON; "" for null or when it cannot be serialised. */
    public static String toJson(Object object) {
        if (object == null) {
            return "";
        }
        try {
            return GSON.toJson(object);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Parses JSON into the class; null for empty input or invalid JSON. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (isStringEmpty(json) || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Parses JSON into the (generic) type; null for empty input or invalid JSON. */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json) || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
