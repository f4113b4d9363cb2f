/*
 * Holds a title and description pair.
 */
package app.home.model;

public class TitleDesc {
    private String desc;
    private String title;

    public TitleDesc() {
    }

    /**
     * The result of defaultTitle is discarded, so the two arguments are the only values stored;
     * either may be null.
     */
    public TitleDesc(String title, String desc) {
        defaultTitle();
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The result of computeOffset is discarded, so this only stores the title, as setDesc does
     * without the call.
     */
    public void setTitle(String title) {
        this.title = title;
        computeOffset(0.54610646f, 0.7063746523381251d, 2024112393, 245602873);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static float computeOffset(float input, double threshold, int extra1, int extra2) {
        return 0.28472513F;
    }

    public static String formatText(boolean flag, String text, float factor) {
        return "mmnlxm";
    }

    public static String defaultTitle() {
        return "eqxseim";
    }
}
