package registry;

/** Registers a main-shell tab module class under a tab name, in the one ModuleRegistry. */
public final class Startup {

    private Startup() {
    }

    public static void register(String name, Class<?> moduleClass) {
        ModuleRegistry.getInstance().register(name, moduleClass);
    }
}
