/*
 * Holds two static helpers that ignore their arguments and return fixed values.
 */
package app.module.core.ui.widget;

public class SlideDirection$2 {
    public static String decoyText(String seed, long threshold, boolean flip) {
        return "";
    }

    public static boolean decoyFlag(float margin) {
        return false;
    }
}
