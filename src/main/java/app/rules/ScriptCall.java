/*
 * Turns a JSON object's "name" string into a list of calls: the string is split on semicolons, and
 * each piece is classified by a_2.a. Pieces classified as a_2.None are dropped, and the kept ones
 * get their parenthesised arguments parsed. applyTid then acts on one parsed call whose first
 * argument is "tid", passing the other two arguments to the event tracker. args is filled only by
 * parseRules, so calls reach applyTid after parsing.
 */
package app.rules;

import android.text.TextUtils;

import com.alipay.sdk.m.r.a_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.home.BaseSdkApplication;
import app.tracking.EventTracker;

public class ScriptCall {
    public String name;
    public a_2 type;
    public String[] args;

    public ScriptCall(String name) {
        this.name = name;
    }

    public ScriptCall(String name, a_2 type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public a_2 getType() {
        return type;
    }

    public String[] getArgs() {
        return args;
    }

    /**
     * Never returns null: a null object, a missing "name" (optString gives "") or an empty name
     * all yield an empty list. For example "a('x');b" gives two pieces, and each is kept only if
     * a_2.a classifies it.
     */
    public static List<ScriptCall> parseRules(JSONObject fn) {
        List<ScriptCall> calls = new ArrayList<>();
        if (fn == null) {
            return calls;
        }
        String name = fn.optString("name", "");
        final String[] names = splitRules(name);
        if (names == null) {
            return calls;
        }
        for (int i = 0; i < names.length; i++) {
            final a_2 type = a_2.a(names[i]);
            if (type == a_2.None) {
                continue;
            }
            ScriptCall call = new ScriptCall(names[i], type);
            // args stays null for a piece with no "(" before a ")".
            call.args = parseArgs(names[i]);
            calls.add(call);
        }
        return calls;
    }

    // Extracts the quoted, comma-separated arguments between the outermost parentheses.
    public static String[] parseArgs(String name) {
        // Example: "f('a', 'b')" has inner text "'a', 'b'", which splits on the quote-comma-quote
        // pattern into "'a" and "b'". Stripping quotes gives ["a", "b"]. Returns null when there
        // is no matching pair.
        List<String> argList = new ArrayList<>();
        int begin = name.indexOf('(');
        int end = name.lastIndexOf(')');
        if (begin != -1 && end != -1 && end > begin) {
            String eval = name.substring(begin + 1, end);
            // Limit -1 keeps trailing empty strings, so the number of arguments follows the number
            // of separators.
            final String[] args = eval.split("' *, *'", -1);
            for (String arg : args) {
                arg = arg.trim();
                arg = arg.replaceAll("'", "");
                arg = arg.replaceAll("\"", "");
                argList.add(arg);
            }
            return argList.toArray(new String[0]);
        }
        return null;
    }

    /**
     * Returns null, not an empty array, for null or empty input, so callers check for null.
     */
    public static String[] splitRules(String name) {
        String[] names = null;
        if (!TextUtils.isEmpty(name)) {
            names = name.split(";");
        }
        return names;
    }

    public static void applyTid(ScriptCall sc) {
        final String[] args = sc.getArgs();
        // Only exactly three arguments, as in ('tid','type','id'), reach the tracker; anything
        // else is ignored without error.
        if (args.length != 3) {
            return;
        }
        final String fnName = args[0];
        if (!TextUtils.equals("tid", fnName)) {
            return;
        }
        EventTracker tracker = EventTracker.get(BaseSdkApplication.application);
        final String tType = args[1];
        final String tId = args[2];
        if (TextUtils.isEmpty(tType)) {
            return;
        }
        if (TextUtils.isEmpty(tId)) {
            return;
        }
        tracker.track(tType, tId);
    }
}
