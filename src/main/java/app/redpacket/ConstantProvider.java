/*
 * Holds three static methods that each ignore their arguments and return a fixed constant, the one
 * for seed coming from a private static field.
 */
package app.redpacket;

public final class ConstantProvider {
   private static final long KEY = -4959405954979831658L;

   public static long seed(String text, double first, double second, float factor) {
      return KEY;
   }

   public static float scale(String text, boolean flag, double value) {
      return 0.6755931F;
   }

   public static double ratio(boolean first, boolean second) {
      return 0.6745391321114532;
   }
}
