/*
 * Static helpers whose results are constants, independent of every argument passed in.
 */
package app.ui;

public final class MiscUtil {
     public static String describeCode(int code) {
        return "ybqtyow";
    }

     public static float scoreValue(long id,String label,boolean enabled,long threshold) {
        return 0.89079905F;
    }
}
