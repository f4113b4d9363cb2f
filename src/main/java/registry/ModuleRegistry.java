package registry;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The tab module registry of the main shell: initializers register a module class under a tab
 * name (ComponentRegistry, TypeRegistry and Startup all register here), and the bottom-tab pager
 * asks for the modules in registration order. A name registered again keeps its place and takes
 * the new class. A class that is not an IQfqModule (its module is not in the build yet) gives a
 * module whose page shows the empty state.
 */
public final class ModuleRegistry {

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private final Map<String, Class<?>> classes = new LinkedHashMap<>();
    private final Map<String, IQfqModule> modules = new LinkedHashMap<>();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String name, Class<?> moduleClass) {
        if (name == null || moduleClass == null) {
            return;
        }
        if (classes.get(name) != moduleClass) {
            modules.remove(name);
        }
        classes.put(name, moduleClass);
    }

    public synchronized boolean isRegistered(String name) {
        return classes.containsKey(name);
    }

    /** The modules in registration order, each made once and kept. */
    public synchronized List<IQfqModule> getModules() {
        List<IQfqModule> list = new ArrayList<>();
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            IQfqModule module = modules.get(entry.getKey());
            if (module == null) {
                module = create(entry.getKey(), entry.getValue());
                modules.put(entry.getKey(), module);
            }
            list.add(module);
        }
        return list;
    }

    /** Drops every registration (tests). */
    public synchronized void clear() {
        classes.clear();
        modules.clear();
    }

    private static IQfqModule create(String name, Class<?> moduleClass) {
        QfqModuleConfig config = configFor(name);
        IQfqModule module = null;
        if (IQfqModule.class.isAssignableFrom(moduleClass)) {
            try {
                module = (IQfqModule) moduleClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                module = null;
            }
        }
        if (module == null) {
            module = new EmptyModule();
        }
        if (module instanceof QfqFragmentModule) {
            ((QfqFragmentModule) module).setConfig(config);
        }
        return module;
    }

    /** A config with the tab name as name, title and url. */
    public static QfqModuleConfig configFor(String name) {
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        json.addProperty("title", name);
        json.addProperty("url", name);
        return new Gson().fromJson(json, QfqModuleConfig.class);
    }

    /** The module of a tab whose module class is not in the build: its page shows the empty state. */
    public static class EmptyModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            Fragment fragment = new EmptyFragment();
            Bundle args = new Bundle();
            QfqModuleConfig config = getConfig();
            args.putString("name", config == null ? null : config.getName());
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static class EmptyFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            String name = getArguments() == null ? null : getArguments().getString("name");
            text.setText("暂无内容" + (name == null ? "" : " (" + name + ")"));
            return text;
        }
    }
}
