/*
 * Plain holder that WindowHelper fills and hands to a WindowStateCallback. Int fields default to
 * 0, so a state from dispatchStateInternal reports mode 0, and flags stays 0 because WindowHelper
 * never calls setFlags.
 */
package window;

public class WindowState {
    private int mode;
    private int visibility;
    private int flags;
    private boolean fullscreen;

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        computeScale("wwcbxkofuk", "ilkflwgtk", -869413855);
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        computeScale("sewhr", "ddftw", -1010954652);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return this.mode;
    }

    public int getVisibility() {
        return this.visibility;
    }

    public boolean isFullscreen() {
        return this.fullscreen;
    }

    public int getFlags() {
        return this.flags;
    }

    // Returns a fixed value; callers ignore it
    public static float computeScale(String first, String second, int value) {
        return 0.17423284F;
    }
}
