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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.bottom_tab.BottomTabConfig;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The tab module registry of the main shell: initializers register a module class under a tab
 * name (ComponentRegistry, TypeRegistry and Startup all register here), and the bottom-tab pager
 * asks for the modules. The SDK's tab config (BottomTabConfig) fixes which tabs there are, their
 * order and each one's config; a tab whose module no initializer registers is made from the
 * module class its config names. A class that is not an IQfqModule gives a module whose page
 * shows the empty state.
 */
public final class ModuleRegistry {

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private final Map<String, Class<?>> classes = new LinkedHashMap<>();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String name, Class<?> moduleClass) {
        if (name == null || moduleClass == null) {
            return;
        }
        classes.put(name, moduleClass);
    }

    public synchronized boolean isRegistered(String name) {
        return classes.containsKey(name);
    }

    /** New modules of the tab config's tabs, in its order (each pager keeps its own). */
    public synchronized List<IQfqModule> getModules() {
        List<IQfqModule> list = new ArrayList<>();
        for (BottomTabConfig.Tab tab : BottomTabConfig.getTabs()) {
            String name = tab.config.getName();
            Class<?> moduleClass = classes.containsKey(name) ? classes.get(name) : classOf(tab.module);
            if (moduleClass != null) {
                list.add(create(moduleClass, tab.config));
            }
        }
        return list;
    }

    private static Class<?> classOf(String className) {
        try {
            return className == null ? null : Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Drops every registration (tests). */
    public synchronized void clear() {
        classes.clear();
    }

    private static IQfqModule create(Class<?> moduleClass, QfqModuleConfig config) {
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
