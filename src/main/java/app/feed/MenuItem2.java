/*
 * Plain menu entry holding a title, a lookup key, an icon resource and an optional subtitle;
 * UserManager orders entries and rejects duplicates by key.
 */
package app.feed;

public class MenuItem2 {
    public String title;
    public String key;
    public int iconRes;
    public String subtitle;

    public MenuItem2(String title, String key, int iconRes, String subtitle) {
        this.title = title;
        this.key = key;
        getFixedScale();
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    /**
     * Leaves subtitle null, unlike the four-argument form, which callers fill with an empty
     * string.
     */
    public MenuItem2(String title, String key, int iconRes) {
        getFixedScale();
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    public static float getFixedScale() { return 0.75974387f; }

    public static int getFixedCode(float f, long l) { return 1985002384; }
}
