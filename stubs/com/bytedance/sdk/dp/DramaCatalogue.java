/* Stand-in for the DP content SDK (not served; content service not rebuilt): the drama catalogue that replaces the content service. It is read from drama_catalogue.json
 * beside this class (class path first, then stubs/ under the working directory). */
package com.bytedance.sdk.dp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DramaCatalogue {
    private static final String NAME = "drama_catalogue.json";
    private static List<DPDrama> sDramas;

    private DramaCatalogue() { }

    public static synchronized List<DPDrama> all() {
        if (sDramas == null) {
            sDramas = Collections.unmodifiableList(parse(read()));
        }
        return sDramas;
    }

    /** Page numbers start at 1. */
    public static List<DPDrama> page(List<DPDrama> source, int page, int count) {
        List<DPDrama> out = new ArrayList<>();
        if (page < 1 || count < 1) return out;
        int from = (page - 1) * count;
        for (int i = from; i < source.size() && i < from + count; i++) out.add(copy(source.get(i)));
        return out;
    }

    public static List<DPDrama> search(String keyword) {
        List<DPDrama> out = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim();
        for (DPDrama d : all()) {
            if (key.isEmpty() || contains(d.title, key) || contains(d.type, key) || contains(d.desc, key)) out.add(d);
        }
        return out;
    }

    public static DPDrama find(long id) {
        for (DPDrama d : all()) if (d.id == id) return copy(d);
        return null;
    }

    /** Callers change current on what they get, so each hands out a copy. */
    public static DPDrama copy(DPDrama d) {
        DPDrama c = new DPDrama();
        c.id = d.id; c.title = d.title; c.coverImage = d.coverImage; c.total = d.total;
        c.current = d.current; c.status = d.status; c.type = d.type; c.desc = d.desc;
        return c;
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    private static String read() {
        try (InputStream in = open()) {
            if (in == null) return "[]";
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "[]";
        }
    }

    private static InputStream open() throws Exception {
        InputStream in = DramaCatalogue.class.getResourceAsStream(NAME);
        if (in != null) return in;
        File f = new File("stubs/com/bytedance/sdk/dp/" + NAME);
        return f.isFile() ? new FileInputStream(f) : null;
    }

    private static List<DPDrama> parse(String json) {
        List<DPDrama> list = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                DPDrama d = new DPDrama();
                d.id = o.optLong("id");
                d.title = o.optString("title");
                d.coverImage = o.optString("coverImage");
                d.total = o.optInt("total");
                d.desc = o.optString("desc");
                d.type = o.optString("type");
                d.status = o.optInt("status");
                list.add(d);
            }
        } catch (Exception ignored) {
            // an unreadable catalogue serves as empty
        }
        return list;
    }
}
