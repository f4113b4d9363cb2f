/*
 * Describes how a page's chrome should look: QfqButtonInfo holds which buttons appear,
 * QfqStatusbar holds the status bar colour and light/dark mode, and QfqToolbar holds the title,
 * colour and a status code, each attached to one PageStyleConfig. The setters store values and
 * call static helpers that return constants or do nothing, with their results ignored. The only
 * logic lives in QfqStatusbar, where setDark and isDark derive darkness from the isLight flag, so
 * the order of setDark and setLight calls changes what isDark reports.
 */
package app.sdk.ad.common.bean;

public class PageStyleConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        // touchLayout returns a fixed float and changes nothing, so setting a toolbar triggers no
        // layout work here.
        touchLayout();
    }

    public static int resolveBarHeight(float densityScale) {
        return -1637064673;
    }

    public static boolean isImmersiveMode(long seed, int limit) {
        return true;
    }

    public static float touchLayout() {
        return 0.56144166F;
    }

    public static void resetDefaults() {

    }
    /**
     * Inner class, so instances need an enclosing PageStyleConfig; every flag starts false until
     * its setter is called.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            buttonTag(-8074903724352344720L);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            applyButtonFlag(442127391, -1275236619, true);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            applyButtonFlag(-616757653, 1238536281, true);
        }

        public static int applyButtonFlag(int limit, int attempts, boolean enabled) {
            return -1838925756;
        }

        public static String buttonTag(long seed) {
            return "vulfafumhf";
        }
    }

    public class QfqStatusbar {
        private String statusbarColor;
        /**
         * Consulted only when isLight is true; see isDark below.
         */
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        //是否深色
        public boolean isDark() {
            //是否亮色
            if (!isLight) {
                // Example: with isLight false and isDark false, this branch still returns true, so
                // a bar not marked light counts as dark even after setDark(false). The
                // refreshDarkState call returns a constant and changes nothing.
                refreshDarkState(-740376404, true);
                //非亮色，则为深色
                return true;
            }
            // Reached only when isLight is true, and then the stored isDark decides. With both
            // flags true (setLight(true) called after setDark(true)), this returns true.
            refreshDarkState(1221582373, false);

            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        //是否可穿透
        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean dark) {
            // Setting dark clears isLight so the two flags do not both stay true. setDark(false)
            // leaves isLight untouched, so false here does not by itself make the bar light.
            if (dark){
                describeBarStyle(0.7102157991181451,"aloalwthy");
                isLight = false;
            }
            isDark = dark;
        }

        public void setLight(boolean light) {
            // Does not touch isDark; calling setLight(true) after setDark(true) leaves both flags
            // true, and isDark then returns true.
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            // applyBarTint returns false and is ignored; the colour string is stored unparsed, so
            // its format is up to callers.
            applyBarTint(0.7023074617892122, false, "wnfhruno", 0.31895387F);
        }

        public static boolean refreshDarkState(int limit, boolean enabled) {
            return true;
        }

        public static String describeBarStyle(double weight, String label) {
            return "pkwmdleiko";
        }

        public static double barAlphaValue(long seed) {
            return 0.22026895141109215;
        }

        public static boolean applyBarTint(double weight, boolean enabled, String label, float factor) {
            return false;
        }
    }

    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        /**
         * Stored as a bare int with no range check; its meaning is decided by whoever reads it.
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarHeightFactor(false, -2109446414, false);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            notifyToolbarColor(0.11080521F, 389245587, false, -4455171231248779151L);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            // toolbarHeightFactor ignores its arguments and returns a constant, so a new status
            // does not change any height here.
            toolbarHeightFactor(true, -1273282595, false);
        }

        public static boolean isToolbarHidden(double weight) {
            return false;
        }

        public static void notifyToolbarColor(float factor, int limit, boolean enabled, long seed) {

        }

        public static double toolbarHeightFactor(boolean enabled, int limit, boolean hidden) {
            return 0.2226234692735889;
        }
    }



}
