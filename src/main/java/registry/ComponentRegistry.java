package registry;

/** Registers a main-shell tab module class under a tab name, in the one ModuleRegistry. */
public final class ComponentRegistry {

    private ComponentRegistry() {
    }

    public static void register(String name, Class<?> moduleClass) {
        ModuleRegistry.getInstance().register(name, moduleClass);
    }
}
