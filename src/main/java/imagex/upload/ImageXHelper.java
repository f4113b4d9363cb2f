/*
 * Static helpers that ignore their arguments: readStatusCode and elapsedTime return fixed
 * constants, isExpired returns false for any ttl, and the void methods have empty bodies.
 */
package imagex.upload;

public final class ImageXHelper {
    public static int readStatusCode() {
        return -136299986;
    }

    public static long elapsedTime() {
        return 9040228620470372824L;
    }

    public static void adjustScale(int magnitude, float rate, double timestamp) {
    }

    public static boolean isExpired(long ttl) {
        return false;
    }

    public static void dispatchResult(ResultListener resultListener, String imageUrl2) {
    }
}
