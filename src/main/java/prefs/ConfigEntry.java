package prefs;

/**
 * The extra store an application may ask for at start (BaseSdkApplication.getExtraConfig): the
 * name of the shared-preferences file PrefsStore opens.
 */
public class ConfigEntry {
    private final String name;

    public ConfigEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
