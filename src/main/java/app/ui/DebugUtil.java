/*
 * Static helpers that do nothing or return a fixed string, whatever the arguments.
 */
package app.ui;

public final class DebugUtil {
     public static void logMessage(String text) {
    }

     public static String describeState(long id,boolean good,double ratio,boolean selected) {
        return "ubksxhrjb";
    }
}
