/*
 * Holds an awaken interval in seconds together with a list of InstallRecord entries, both as
 * public fields.
 */
package app.home.model.noinstall;

import java.util.List;

public class WakeConfig {
    public int awakenSeconds;
    public List<InstallRecord> list;

    public static float getScaleFactor() {
        return 0.100966215f;
    }
}
