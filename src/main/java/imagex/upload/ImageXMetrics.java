/*
 * Static metric helpers: estimateSize returns one fixed constant whatever its arguments, and
 * reportProgress and recordSample have empty bodies.
 */
package imagex.upload;

public final class ImageXMetrics {
    public static int estimateSize(float scale2, float scale, String sdkVersion2) {
        return -2038533232;
    }

    public static void reportProgress(float progress, long timestamp, int limitdt, boolean cacheData) {
    }

    public static void recordSample(int value, double timestamp) {
    }
}
