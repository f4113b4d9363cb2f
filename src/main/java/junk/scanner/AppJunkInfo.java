/*
 * Mutable record of one package's scan result: package name, label, icon, size in bytes, a
 * cleanable flag and a selected flag. JunkScanner creates one per package, marks it selected once,
 * and refills the same object each time that package's running size changes. Three setters also
 * call static helpers that return fixed values; those results are discarded.
 */
package junk.scanner;

import android.graphics.drawable.Drawable;

public class AppJunkInfo {

    private Drawable icon;
    private String packageName;
    private long size;
    /**
     * True only when the size came from the finished per-package total, and false while directory
     * walks are still sending partial sizes.
     */
    private boolean cleanable;
    private String label;
    private boolean selected;

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isCleanable() {
        return cleanable;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setSize(long size) {
        this.size = size;
        hashFlags(false, 6786584504160796637L, 0.5247949170216722, true);
    }

    public void setLabel(String label) {
        this.label = label;
        scale(0.2140297534312049);
    }

    public String getLabel() {
        return label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setCleanable(boolean cleanable) {
        this.cleanable = cleanable;
    }

    public void setSelected(boolean select) {
        selected = select;
        formatId(-395434004358607468L, -411868478, 0.028950186588206583);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static boolean validate(int count, double low, double high, String name) {
        return true;
    }

    public static double scale(double value) {
        return 0.3482848753363733;
    }

    public static long seed() {
        return -4152834794040166633L;
    }

    public static int hashFlags(boolean first, long value, double weight, boolean second) {
        return -2001290292;
    }

    public static String formatId(long id, int code, double weight) {
        return "xtyqxgmdn";
    }

}
