package config;

/**
 * The dot badge of one bottom tab (app.ad.widget.ModuleTabBar): its text or icon/animation, the
 * delayed tip bubble, and whether clearing it is remembered (persisted under the tab's url, else
 * its name).
 */
public class TabDot {
    public boolean enabled;
    public String url;
    public String name;
    public String text;
    public String badgeText;
    public String iconName;
    public String animName;
    public boolean square;
    public boolean persist;
    /** Dark style of the tip bubble (app.ui.TipPopup). */
    public boolean tag;
}
