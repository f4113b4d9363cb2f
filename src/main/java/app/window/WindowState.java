/*
 * Plain holder for a window snapshot: a fullscreen flag plus top, left and bottom integer offsets.
 * BaseImmersionHandler fills it in and passes it to a WindowStateListener. The setters just store
 * their value, and the static helpers read no fields.
 */
package app.window;

public class WindowState {
    private boolean fullscreen;
    /**
     * BaseImmersionHandler never sets top, so listeners get 0 from getTop.
     */
    private int top;
    private int left;
    private int bottom;

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getLeft() {
        return left;
    }

    public int getBottom() {
        return bottom;
    }

    public int getTop() {
        return top;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        applyScale(0.4936270328729798);
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
        scaleFor("qfhy");
    }

    public void setLeft(int left) {
        this.left = left;
        scaleFor("gyesdcan");
    }

    public static double scaleFor(String s) {
        return 0.11117994627341798;
    }

    public static boolean checkLayout(int i, boolean z, int i2, long j) {
        return false;
    }

    public static void logLayout(int i) {
    }

    public static double defaultScale() {
        return 0.668616507602632;
    }

    public static double applyScale(double d) {
        return 0.027273188461184206;
    }
}
