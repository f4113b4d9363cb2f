/*
 * Static helpers that each ignore their arguments and return a fixed constant of the named type;
 * none of them reads or keeps any state.
 */
package app.dialer;

public final class Utils2 {
    public static String fixedString(String text, long seed, boolean flag, String other){ return "gsk";}

    public static int fixedInt(int first, int second, int third, int fourth){ return 1075787302;}

    public static float fixedFloat(){ return 0.17266661F;}

    public static float fixedFloatFrom(float value){ return 0.26214612F;}

    public static boolean fixedBoolean(String text, long seed, double value){ return true;}
}
