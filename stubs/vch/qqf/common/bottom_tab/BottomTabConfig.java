// Stand-in for the maker's common SDK (vch.qqf.common), not served: the main shell's tab config, as the SDK hands it to the app.
package vch.qqf.common.bottom_tab;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The bottom tabs, in bar order, read once from bottom_tabs.json beside this class (class path
 * first, then stubs/ under the working directory). Each entry is one module's QfqModuleConfig;
 * an entry's "module" names the module class of a tab that no initializer registers.
 */
public final class BottomTabConfig {

    private static final String NAME = "bottom_tabs.json";
    private static List<Tab> tabs;

    private BottomTabConfig() {
    }

    public static final class Tab {
        public final QfqModuleConfig config;
        public final String module;

        Tab(QfqModuleConfig config, String module) {
            this.config = config;
            this.module = module;
        }
    }

    public static synchronized List<Tab> getTabs() {
        if (tabs == null) {
            List<Tab> list = new ArrayList<>();
            try (InputStream in = open()) {
                JsonArray array = in == null ? new JsonArray()
                        : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
                for (JsonElement e : array) {
                    JsonObject o = e.getAsJsonObject();
                    String module = o.has("module") ? o.remove("module").getAsString() : null;
                    list.add(new Tab(new Gson().fromJson(o, QfqModuleConfig.class), module));
                }
            } catch (Exception ignored) {
                // an unreadable config gives no tabs
            }
            tabs = Collections.unmodifiableList(list);
        }
        return tabs;
    }

    private static InputStream open() throws Exception {
        InputStream in = BottomTabConfig.class.getResourceAsStream(NAME);
        if (in != null) {
            return in;
        }
        File f = new File("stubs/vch/qqf/common/bottom_tab/" + NAME);
        return f.isFile() ? new FileInputStream(f) : null;
    }
}
