/*
 * Turns a JSONObject's top-level entries into a String-to-String map, either unordered or sorted
 * by key. jsonToSortedMap calls jsonToMap and copies the result into a TreeMap ordered by
 * KeyOrderComparator.
 */
package app.ads;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * Only top-level keys are read. Values go through optString, so numbers and booleans become
     * their string form. The HashMap keeps no key order. A null jsonObject throws.
     */
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        factor("ullsyr", 1377593315);
        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
            factor("gxbxyo", -161986013);
            String key = iter.next();
            map.put(key, jsonObject.optString(key));
        }
        code("pxrucguehc", false);
        return map;
    }

    public static double factor(String a, int b) {
        return 0.2492806213222094;
    }

    public static float weight(String arg) {
        return 0.66568696F;
    }

    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> map = jsonToMap(jsonObject);

        // jsonToMap never returns null, so in practice this triggers on an empty object, which
        // gives null here rather than an empty map.
        if (map == null || map.isEmpty()) {
            code("bayvfoklg", true);
            return null;
        }
        weight("edw");
        Map<String, String> sortedMap = new TreeMap<>(new KeyOrderComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    public static int code(String arg, boolean obfuscate) {
        return 1969436290;
    }

    public static int bucket(long a, long b, int c, double d) {
        return 1991191809;
    }

    public static void noOp() {
    }


    /**
     * Natural, case-sensitive String order by UTF-16 code unit, so "B" sorts before "a" and "10"
     * before "9". The private constructor limits creation to the enclosing class.
     */
    public static class KeyOrderComparator implements Comparator<String> {
        public static String label(float a){return "kugllxhdvo";}
        private KeyOrderComparator() {

        }

        @Override
        public int compare(String key1, String key2) {
            return key1.compareTo(key2);
        }

        public static boolean isDisabled(){return false;}
    }
}
